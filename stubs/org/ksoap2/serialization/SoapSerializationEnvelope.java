// Stand-in for ksoap2's SoapSerializationEnvelope: writes the SOAP 1.1 (110) or 1.2 (120) request envelope and parses the response into bodyIn.
package org.ksoap2.serialization;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class SoapSerializationEnvelope {
    public static final int VER11 = 110;
    public static final int VER12 = 120;

    public final int version;
    /** Parameters go into the method's namespace (ASMX style) instead of staying unqualified. */
    public boolean dotNet;
    public Object bodyIn;
    Object bodyOut;

    public SoapSerializationEnvelope(int version) {
        this.version = version;
    }

    public void setOutputSoapObject(Object soapObject) {
        bodyOut = soapObject;
    }

    private String envelopeNamespace() {
        return version == VER12 ? "http://www.w3.org/2003/05/soap-envelope" : "http://schemas.xmlsoap.org/soap/envelope/";
    }

    public byte[] createRequestData() {
        SoapObject request = (SoapObject) bodyOut;
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
        xml.append("<v:Envelope xmlns:v=\"").append(envelopeNamespace()).append("\"><v:Header /><v:Body>");
        // Unlike ksoap2, parameters carry no xsi:type attribute, and a null value is written as an
        // empty element rather than one marked nil.
        String tag = dotNet ? request.name : "n0:" + request.name;
        xml.append('<').append(tag).append(dotNet ? " xmlns=\"" : " xmlns:n0=\"").append(escape(request.namespace)).append("\">");
        for (PropertyInfo property : request.properties) {
            xml.append('<').append(property.name).append('>');
            xml.append(escape(property.value == null ? "" : property.value.toString()));
            xml.append("</").append(property.name).append('>');
        }
        xml.append("</").append(tag).append("></v:Body></v:Envelope>");
        return xml.toString().getBytes(StandardCharsets.UTF_8);
    }

    /** Reads the response envelope; a SOAP fault or another envelope version throws. */
    public void parseResponse(InputStream in) throws IOException {
        Element envelope;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            envelope = factory.newDocumentBuilder().parse(in).getDocumentElement();
        } catch (Exception e) {
            throw new IOException("Unreadable SOAP response: " + e.getMessage(), e);
        }
        if (!"Envelope".equals(envelope.getLocalName()) || !envelopeNamespace().equals(envelope.getNamespaceURI())) {
            throw new IOException("The response is not a SOAP " + (version == VER12 ? "1.2" : "1.1") + " envelope");
        }
        Element body = null;
        for (Element child = firstChild(envelope); child != null; child = nextSibling(child)) {
            if ("Body".equals(child.getLocalName())) {
                body = child;
            }
        }
        Element content = body == null ? null : firstChild(body);
        if (content == null) {
            throw new IOException("The SOAP response has no body");
        }
        if ("Fault".equals(content.getLocalName()) && envelopeNamespace().equals(content.getNamespaceURI())) {
            StringBuilder text = new StringBuilder("SOAP fault:");
            NodeList parts = content.getElementsByTagNameNS("*", "*");
            for (int i = 0; i < parts.getLength(); i++) {
                if (firstChild(parts.item(i)) == null) {
                    text.append(' ').append(parts.item(i).getTextContent().trim());
                }
            }
            throw new IOException(text.toString());
        }
        bodyIn = read(content);
    }

    private static Object read(Element element) {
        Element child = firstChild(element);
        // A leaf element with text comes back as a plain String, where ksoap2 gives a
        // SoapPrimitive; an empty leaf becomes an empty SoapObject.
        if (child == null && element.getTextContent().length() > 0) {
            return element.getTextContent();
        }
        SoapObject object = new SoapObject(element.getNamespaceURI(), element.getLocalName());
        for (; child != null; child = nextSibling(child)) {
            PropertyInfo property = new PropertyInfo();
            property.setName(child.getLocalName());
            property.setValue(read(child));
            object.addProperty(property);
        }
        return object;
    }

    private static Element firstChild(Node node) {
        Node child = node.getFirstChild();
        while (child != null && child.getNodeType() != Node.ELEMENT_NODE) {
            child = child.getNextSibling();
        }
        return (Element) child;
    }

    private static Element nextSibling(Node node) {
        Node next = node.getNextSibling();
        while (next != null && next.getNodeType() != Node.ELEMENT_NODE) {
            next = next.getNextSibling();
        }
        return (Element) next;
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
