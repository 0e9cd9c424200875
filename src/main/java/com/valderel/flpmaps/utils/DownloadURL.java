package com.valderel.flpmaps.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadURL {

    /**
     * Returns the body, or an empty string if opening or reading fails. Only closing the stream
     * can throw IOException out of this method.
     */
    public String readUrl(String mUrl) throws IOException {
        String data = "";
        InputStream inputStream = null;
        HttpURLConnection urlConnection = null;
        try {
            URL url = new URL(mUrl);
            /* Creating an http connection to communicate with url */
            urlConnection = (HttpURLConnection) url.openConnection();
            /* Connecting to url */
            urlConnection.connect();
            /* Reading data from url */
            inputStream = urlConnection.getInputStream();
            /* Creating a bufferedReader to read data from url */
            BufferedReader br = new BufferedReader(new InputStreamReader(inputStream));
            /* Storing the data in String Buffer Object */
            StringBuffer sb = new StringBuffer();
            String line = "";
            // readLine drops line terminators, so the lines are joined with nothing between them.
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
            data = sb.toString();
            Utils.showLogs("downloadUrl", data);
            br.close();
        } catch (Exception e) {
            Utils.showLogs("Exception", e.toString());
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return data;
    }
}
