/*
 * Fetches the text body of one URL on a background thread and hands it to a callback on the main
 * thread. The caller passes the URL as the first execute argument. doInBackground opens an
 * instrumented HttpURLConnection, applies the chosen method, five-second connect and read timeouts
 * and any header map given at construction, then reads the body line by line and returns it.
 * onPostExecute passes that string to the AsyncResultHandler, or null after any failure.
 */
package com.lanmelin.toltopont.network.worker;

import android.os.AsyncTask;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.lanmelin.toltopont.model.helpers.CrashReport;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class GetUrlContentTask extends AsyncTask<String, Integer, String> {

    /**
     * Receives the result on the main thread: the body with a newline after every line, or null
     * when the request threw.
     */
    public interface AsyncResultHandler {
        void OnResult(String response);
    }

    @Override
    protected void onProgressUpdate(Integer... progress) {
    }

    @Override
    protected void onPostExecute(String result) {
        mHandler.OnResult(result);
    }

    private final AsyncResultHandler mHandler;
    /**
     * Optional; each entry is sent as a request header, not as a body or query parameter.
     */
    private final HashMap<String, String> mParams;
    private final Method mMethod;
    public enum Method { Get, Post }

    public GetUrlContentTask(Method method, HashMap<String, String> params, AsyncResultHandler handler) {
        mHandler = handler;
        mMethod = method;
        mParams = params;
    }

    public GetUrlContentTask(Method method, AsyncResultHandler handler) {
        mHandler = handler;
        mMethod = method;
        mParams = null;
    }

    @Override
    protected String doInBackground(String... params) {
        HttpURLConnection conn = null;
        try {
            // Only params[0] is used; a malformed URL throws here, ends in the catch block and
            // yields null.
            URL reqURL = new URL(params[0]);
            conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(reqURL.openConnection());

            // Set up the initial connection
            switch (mMethod) {
                case Get: conn.setRequestMethod("GET"); break;
                case Post: conn.setRequestMethod("POST"); break;
                default: throw new AssertionError();
            }
            conn.setUseCaches(false);

            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);

            if (mParams != null) {
                for (Map.Entry<String, String> p: mParams.entrySet()) {
                    conn.addRequestProperty(p.getKey(), p.getValue());
                }
            }

            conn.connect();

            // For a non-200 status the error body is only logged. Execution still goes on to
            // getInputStream, which HttpURLConnection makes throw for status 400 and above, so
            // those responses reach the catch block and produce null.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                BufferedReader streamReader = new BufferedReader(new InputStreamReader(conn.getErrorStream()));
                StringBuilder fail_response = new StringBuilder();
                String inputStr;
                while ((inputStr = streamReader.readLine()) != null)
                    fail_response.append(inputStr).append("\n");
                streamReader.close();
                CrashReport.LogVerbose(fail_response.toString());
            }

            BufferedReader streamReader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            StringBuilder responseStrBuilder = new StringBuilder();

            String inputStr;
            // readLine strips line terminators, so each line gets "\n" back; a body "a\r\nb"
            // becomes "a\nb\n".
            while ((inputStr = streamReader.readLine()) != null)
                responseStrBuilder.append(inputStr).append("\n");
            streamReader.close();

            return responseStrBuilder.toString();
        }
        catch(Throwable th) {
            th.printStackTrace();
            CrashReport.ReportException(th);
        }
        finally {
            // Runs on both success and failure, so the connection is released before the result is
            // delivered.
            if (conn != null) conn.disconnect();
        }

        return null;
    }
}
