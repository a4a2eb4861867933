// Stand-in for ksoap2's HttpTransportSE: POSTs the envelope over HttpURLConnection with the headers of its SOAP version; system property ksoap2.endpoint, when set, replaces the URL the code names.
package org.ksoap2.transport;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.ksoap2.serialization.SoapSerializationEnvelope;

public class HttpTransportSE {
    public static final String ENDPOINT_PROPERTY = "ksoap2.endpoint";

    final String url;

    public HttpTransportSE(String url) {
        this.url = url;
    }

    public void call(String soapAction, SoapSerializationEnvelope envelope) throws IOException {
        byte[] request = envelope.createRequestData();
        // The ksoap2.endpoint system property overrides the given URL here; ksoap2 itself has no
        // such property.
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty(ENDPOINT_PROPERTY, url)).openConnection();
        try {
            connection.setConnectTimeout(20000);
            connection.setReadTimeout(20000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            if (envelope.version == SoapSerializationEnvelope.VER12) {
                connection.setRequestProperty("Content-Type", "application/soap+xml;charset=utf-8");
            } else {
                connection.setRequestProperty("SOAPAction", soapAction);
                connection.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
            }
            connection.setFixedLengthStreamingMode(request.length);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(request);
            }
            int status = connection.getResponseCode();
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            if (in == null) {
                throw new IOException("HTTP " + status);
            }
            try {
                envelope.parseResponse(in);
            } finally {
                in.close();
            }
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + status);
            }
        } finally {
            connection.disconnect();
        }
    }
}
