package gov.lanvotro.nextgen.adobe;

import java.io.Serializable;

/**
 * A document returned by the correspondence service: its content and, when the service stored
 * it, the address it can be fetched from.
 */
public class Blob implements Serializable {

    private static final long serialVersionUID = 1L;

    private byte[] binaryData;
    private String remoteURL;
    private String contentType;

    public Blob() {
    }

    public byte[] getBinaryData() {
        return binaryData;
    }

    public void setBinaryData(byte[] binaryData) {
        this.binaryData = binaryData;
    }

    public String getRemoteURL() {
        return remoteURL;
    }

    public void setRemoteURL(String remoteURL) {
        this.remoteURL = remoteURL;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }
}
