/*
 * Sends JSON payloads and bodiless requests over HttpURLConnection and wraps each reply in an
 * HttpResponse holding the body, status code, status message and elapsed time. postJson signs the
 * serialized JSON with SignatureHelper, splices the signature in before the final brace, gzips
 * long bodies and writes them, while get sends no body. Both pass the connection to readResponse
 * to collect the body, and both log and return null if any exception escapes. Method names, header
 * texts and log texts are produced at run time by decodeString from the shared static table and
 * seed.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.GZIPOutputStream;

import org.json.JSONObject;

public final class HttpClient {

    /**
     * Shared inputs to every decodeString call, so changing the table or the seed changes every
     * method name, header and log text built from them.
     */
    private static char[] table = {};
    private static long seed = 4742423729323519059L;
    /**
     * Posts a JSON object synchronously.
     */
    public static HttpResponse postJson(JSONObject json, String endpoint) {

        try {
            HttpURLConnection urlConnection = (HttpURLConnection) new URL(endpoint).openConnection();

            // Each offset and length pair is a range inside the table, so editing the table means
            // keeping all of these ranges in step.
            urlConnection.setRequestMethod(decodeString(95, 4, '\0').intern());
            urlConnection.setRequestProperty(decodeString(99, 12, '\0').intern(), decodeString(111, 31, '\u7031').intern());

            urlConnection.setUseCaches(false);
            urlConnection.setDoInput(true);
            urlConnection.setDoOutput(true);
            urlConnection.setConnectTimeout(60000);
            urlConnection.setReadTimeout(60000);

            final String dataStr = json.toString();
            // The signature covers the exact serialized string, and the body reuses that same
            // string, so both stay consistent.
            String signature = SignatureHelper.computeSignature(dataStr);

            // Payload: the JSON without its closing brace, followed by the signature.
            String dataToWrite = dataStr.substring(0, dataStr.lastIndexOf('}'));
            // lastIndexOf('}') finds the object's closing brace. If none is found it returns -1,
            // substring throws, and the outer catch returns null. The decoded text around the
            // signature completes the object again.
            dataToWrite += decodeString(167, 7, '\0').intern() + signature + decodeString(174, 2, '\0').intern();

            byte[] out = dataToWrite.getBytes(decodeString(70, 5, '\ucf53').intern());

            // The 256 limit counts characters of dataToWrite, not encoded bytes. A 300-character
            // body gets the extra header and gzip bytes, while a 256-character body is sent as is.
            if (dataToWrite.length() > 256) {
                urlConnection.setRequestProperty(decodeString(75, 16, '\ueee1').intern(), decodeString(91, 4, '\0').intern());
                out = gzip(out);
            }

            // Timing starts before connect, so the elapsed value covers the connection, the upload
            // and the reading of the response.
            long time1 = UrlUtils.elapsedRealtime();
            DataOutputStream wr = null;
            try {
                urlConnection.connect();
                wr = new DataOutputStream(urlConnection.getOutputStream());
                wr.write(out);
                wr.flush();
            } catch (Exception e) {
                // Rethrown so the outer catch logs it and returns null, while finally still closes
                // the stream.
                throw e;
            } finally {
                if (wr != null) {
                    try {
                        wr.close();
                    } catch (Exception ignored) {
                    }
                }
            }

            // HttpURLConnection.getInputStream throws for error statuses, so readResponse logs and
            // returns null for them. The status code and message are still read afterwards.
            String inputStr = readResponse(urlConnection);
            final int responseCode = urlConnection.getResponseCode();
            final String responseMessage = urlConnection.getResponseMessage();

            // Only error responses disconnect here. Connections with other statuses are left open.
            if (responseCode >= 400) {
                urlConnection.disconnect();
            }

            return new HttpResponse(inputStr, responseCode, responseMessage, (UrlUtils.elapsedRealtime() - time1));
        }
        catch (Exception e) {
            LogUtils.LogError(decodeString(0, 15, '\ua291').intern(),decodeString(15, 28, '\0').intern() + e.getLocalizedMessage(), e);
            return null;
        }
    }

    public static HttpResponse get(String endpoint) {

        try {
            HttpURLConnection urlConnection = null;
            urlConnection = (HttpURLConnection) new URL(endpoint).openConnection();
            urlConnection.setRequestMethod(decodeString(142, 3, '\u3493').intern());

            // In get, the connection is made implicitly inside readResponse, and the timer
            // measures from that point.
            long time1 = UrlUtils.elapsedRealtime();

            String inputStr = readResponse(urlConnection);

            final int responseCode = urlConnection.getResponseCode();
            final String responseMessage = urlConnection.getResponseMessage();

            if (responseCode >= 400) {
                urlConnection.disconnect();
            }


            return new HttpResponse(inputStr, responseCode, responseMessage, (UrlUtils.elapsedRealtime() - time1));
        }
        catch (Exception e) {
            LogUtils.LogError(decodeString(0, 15, '\ua291').intern(),decodeString(43, 27, '\0').intern() + e.getLocalizedMessage(), e);
            return null;
        }
    }

    /**
     * Lines are joined with '\r' and their original terminators are dropped, so "a\nb\n" becomes
     * "a\rb". An empty body gives "", and a failed read is logged and gives null.
     */
    private static String readResponse(HttpURLConnection urlConnection) {
        String inputStr = null;
        InputStream inputStream = null;
        BufferedReader reader = null;
        try {
            inputStream = urlConnection.getInputStream();
            reader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuffer buffer = new StringBuffer();
            while (true) {
                String str = reader.readLine();
                if (str == null) {
                    break;
                }
                if (buffer.length() > 0) {
                    buffer.append('\r');
                }
                buffer.append(str);
            }
            inputStr = buffer.toString();
        } catch (Exception e) {
            LogUtils.LogError(decodeString(0, 15, '\ua291').intern(),decodeString(145, 22, '\0').intern(),e );
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception ignored) {
                }
            }

            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception ignored) {

                }
            }
        }

        return inputStr;
    }

    /**
     * Closing the gzip stream writes its trailer before the bytes are taken. Setting it to null
     * keeps finally from closing it again. Failures become a RuntimeException, which postJson's
     * catch turns into null.
     */
    private static byte[] gzip(byte[] data) {
        GZIPOutputStream gzipOutputStream = null;
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            gzipOutputStream = new GZIPOutputStream(bos);
            gzipOutputStream.write(data);
            gzipOutputStream.flush();
            gzipOutputStream.close();
            gzipOutputStream = null;
            return bos.toByteArray();
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            if (gzipOutputStream != null) {
                try {
                    gzipOutputStream.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    public static String extractData(HttpResponse entry) {
        // Null-safe: a failed request's null response gives null data.
        return entry != null ? entry.getData() : null;

    }

    private static String decodeString(int offset, int len, char key) {
        char[] ret = new char[len];
        for (int i = 0; i < len; i++) {
            // XOR of a char with the long product widens to long. The cast keeps its low 16 bits.
            // offset+len must stay within the table.
            ret[i] = (char) ((table[offset+i]) ^ ((i) * seed) ^ key);
        }
        return new String(ret);
    }
}
