/*
 * Base activity that reads NFC tag UIDs and streams them to callers. onCreate fetches the device
 * NFC adapter. enableNfcForegroundDispatch routes NfcA tags to the given activity and returns a
 * subject. Each tag then reaches onNewIntent, whose UID is converted to a number, shown in a toast
 * and emitted on that subject, and the tag is checked for MIFARE Classic support. Dispatch must be
 * enabled while the activity is in the foreground and disabled before it leaves, which also stops
 * further emissions.
 */
package com.lanmelin.toltopont.feature.rfid.nfc;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.MifareClassic;
import android.nfc.tech.NfcA;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lanmelin.toltopont.feature.util.MCReader;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.List;

public class NfcReaderActivity extends AppCompatActivity {

    NfcAdapter mNfcAdapter;
    /**
     * Subject for the current dispatch session. enableNfcForegroundDispatch sets it and
     * disableNfcForegroundDispatch clears it. treatAsNewTag emits on it only while it is non-null.
     */
    Subject<BigInteger> nfcCode;

    public NfcAdapter getNfcAdapter() {
        return mNfcAdapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getDefaultAdapter gives null on devices without NFC, and every later method checks for
        // that null.
        setNfcAdapter(NfcAdapter.getDefaultAdapter(this));
    }

    void setNfcAdapter(NfcAdapter nfcAdapter) {
        mNfcAdapter = nfcAdapter;
    }

    /**
     * Each successful call replaces nfcCode with a new subject, so earlier subscribers stop
     * getting tags. If the adapter is missing, turned off, or refuses because the activity is not
     * in the foreground, the caller gets a fresh subject that this class never emits on.
     */
    public Subject<BigInteger> enableNfcForegroundDispatch(Activity mActivity) {
        if (mNfcAdapter != null && mNfcAdapter.isEnabled()) {
            Class<?> cls = mActivity.getClass();

            nfcCode = PublishSubject.create();
            PendingIntent sNfcPendingIntent;
            // Targets the passing activity's own class with SINGLE_TOP, so a scanned tag reaches
            // the running instance through onNewIntent instead of starting a new one.
            Intent intent = new Intent(mActivity, cls).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // From Android R onward the PendingIntent is marked mutable so the system can fill in
            // the tag extras; older versions pass no flags.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                sNfcPendingIntent = PendingIntent.getActivity(mActivity, 0, intent, 0);
            } else {
                sNfcPendingIntent = PendingIntent.getActivity(mActivity, 0, intent, PendingIntent.FLAG_MUTABLE);
            }
            try {
                // Null intent filters and a tech list of only NfcA mean only tags exposing NfcA
                // are dispatched here.
                mNfcAdapter.enableForegroundDispatch(mActivity, sNfcPendingIntent, null, new String[][]{{NfcA.class.getName()}});
            } catch (IllegalStateException ex) {
                Log.d("LOG_TAG", "Error: Could not enable the NFC foregrounddispatch system. The activity was not in foreground.");
                return PublishSubject.create();
            }

            return nfcCode;
        } else {
            return PublishSubject.create();
        }
    }

    public void disableNfcForegroundDispatch(Activity mActivity) {
        if (mNfcAdapter != null && mNfcAdapter.isEnabled()) {
            try {
                mNfcAdapter.disableForegroundDispatch(mActivity);
            } catch (IllegalStateException e) {
                Log.d("LOG_TAG", "Error: Could not disable the NFC foregrounddispatch system. The activity was not in foreground.");
            }
            // Clearing the subject makes treatAsNewTag skip emission even if a late tag intent
            // still arrives.
            nfcCode = null;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        treatAsNewTag(intent, this);
    }

    /**
     * Builds an uppercase hex string from the bytes and parses it as an unsigned number. For
     * example {0x04, 0xA1} gives "04A1", which is 1185. A null or empty array leaves the string
     * empty, and BigInteger rejects an empty string with NumberFormatException.
     */
    public BigInteger bytes2Hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        if (bytes != null) {
            for (Byte b : bytes) {
                short _b = b.shortValue();
                // Masking with 255 turns a signed byte such as -95 into 161, so it prints as "A1"
                // and not as the sign-extended "FFA1".
                _b = (short) (_b & 255);
                sb.append(String.format("%02X", _b));
            }
        }
        return new BigInteger(sb.toString(), 16);
    }

    /**
     * Return codes: -4 when the intent is not a tech discovery, -3 when MCReader.patchTag yields
     * null, and otherwise the result of checkMifareClassicSupport.
     */
    public int treatAsNewTag(Intent intent, Context context) {
        if ("android.nfc.action.TECH_DISCOVERED".equals(intent.getAction())) {
            Parcelable tag = intent.getParcelableExtra("android.nfc.extra.TAG");
            tag = MCReader.patchTag((Tag) tag);
            if (tag == null) {
                return -3;
            } else {
                String uid = " (UID: " + bytes2Hex(((Tag) tag).getId());
                Toast.makeText(context, uid + ")", Toast.LENGTH_LONG).show();
                // Emits only while a dispatch session is open. The toast above shows the same UID
                // either way.
                if(nfcCode != null) {
                    nfcCode.onNext(bytes2Hex(((Tag) tag).getId()));
                }
                return this.checkMifareClassicSupport((Tag) tag, context);
            }
        } else {
            return -4;
        }
    }

    /**
     * Returns 0 when the tag lists MifareClassic and MifareClassic.get does not throw, and -2 if
     * it throws. Without that tech, the NfcA SAK byte decides. Bit 1 set gives -2; otherwise bit 3
     * set gives -1 and clear gives -2. For example, SAK 0x08 gives -1 and SAK 0x0A gives -2. A
     * null tag or context gives -3.
     */
    public int checkMifareClassicSupport(Tag tag, Context context) {
        if (tag != null && context != null) {
            List tech_list = Arrays.asList(tag.getTechList());
            if (tech_list.contains(MifareClassic.class.getName())) {
                try {
                    MifareClassic mf = MifareClassic.get(tag);
                    return 0;
                } catch (RuntimeException exception) {
                    return -2;
                }
            } else {
                byte SAK = (byte) NfcA.get(tag).getSak();
                return  ((SAK >> 1) & 1) == 1 ? -2 :
                        ((SAK >> 3) & 1) == 1 ? -1 : -2;

            }
        } else {
            return -3;
        }
    }
}
