package com.lanmelin.toltopont.feature.util;

import android.nfc.Tag;
import android.nfc.tech.MifareClassic;
import android.nfc.tech.NfcA;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public class MCReader {

    private static final String SAK_KEY = "sak";

    /**
     * Merges the SAK bytes of all NfcA entries into the first one and gives
     * MifareClassic the NfcA extras if it has none.
     *
     * @param tag Tag object.
     * @return The patched Tag object, the original one if nothing changed, or null if the tag is null.
     */
    public static Tag patchTag(Tag tag) {
        if (tag == null)
            return null;
        String[] techList = tag.getTechList();
        // Fields are read in the order writeToParcel wrote them, and the new parcel repeats that
        // order. Both sequences must change together, or createFromParcel misreads everything
        // after the first difference.
        Parcel oldParcel = Parcel.obtain();
        tag.writeToParcel(oldParcel, 0);
        oldParcel.setDataPosition(0); // reset position to beginning to read

        // An explicit length comes before a byte array that carries its own length as well. A
        // negative length leaves id empty and skips the array read.
        int length = oldParcel.readInt();
        byte[] id = new byte[0];

        if (length >= 0) {
            id = new byte[length];
            oldParcel.readByteArray(id);
        }

        int[] oldTechList = new int[oldParcel.readInt()];
        oldParcel.readIntArray(oldTechList);
        Bundle[] oldTechExtras = oldParcel.createTypedArray(Bundle.CREATOR);

        int serviceHandle = oldParcel.readInt();
        int isMock = oldParcel.readInt();
        IBinder tagService = null;
        // The service binder is in the parcel only for non-mock tags, and is written back under
        // the same condition.
        if (isMock == 0) {
            tagService = oldParcel.readStrongBinder();
        }
        oldParcel.recycle();

        int nfcaIdx = -1;
        int mcIdx = -1;
        short sak = 0;
        boolean isFirstSak = true;

        // Combine the SAK bytes of all NfcA entries
        for (int i = 0; i < techList.length; i++) {
            if (techList[i].equals(NfcA.class.getName())) {
                if (nfcaIdx == -1) { // Remember the first one
                    nfcaIdx = i;
                }
                if (oldTechExtras[i] != null && oldTechExtras[i].containsKey(SAK_KEY)) {
                    sak |= oldTechExtras[i].getShort(SAK_KEY);
                    // Overwritten on each SAK-bearing entry. It ends false only when the last NfcA
                    // entry with a SAK is not the first NfcA entry. Values are OR-ed, e.g. 0x01
                    // and 0x08 give 0x09.
                    isFirstSak = nfcaIdx == i;
                }
            } else if (techList[i].equals(MifareClassic.class.getName())) {
                mcIdx = i;
            }
        }

        // isFirstSak can only be false after an NfcA entry was found, so nfcaIdx is set here.
        if (!isFirstSak) {
            // Patch the combined SAK byte into the first NfcA entry
            oldTechExtras[nfcaIdx].putShort(SAK_KEY, sak);
        }
        if (nfcaIdx != -1 && mcIdx != -1 && oldTechExtras[mcIdx] == null) {
            // Let MifareClassic use the NfcA extras
            oldTechExtras[mcIdx] = oldTechExtras[nfcaIdx];
        } else if (isFirstSak) {
            // No need to patch, return original
            return tag;
        }

        Parcel newParcel = Parcel.obtain();
        newParcel.writeInt(id.length);
        newParcel.writeByteArray(id);
        newParcel.writeInt(oldTechList.length);
        newParcel.writeIntArray(oldTechList);
        newParcel.writeTypedArray(oldTechExtras, 0);
        newParcel.writeInt(serviceHandle);
        newParcel.writeInt(isMock);
        if (isMock == 0) {
            newParcel.writeStrongBinder(tagService);
        }
        newParcel.setDataPosition(0); // Reset position again
        Tag modifiedTag = Tag.CREATOR.createFromParcel(newParcel);
        newParcel.recycle();
        return modifiedTag;
    }
}
