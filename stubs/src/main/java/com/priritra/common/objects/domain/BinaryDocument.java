package com.priritra.common.objects.domain;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.Serializable;

/**
 * Stand-in for the vendor library's binary document: the bytes of a BLOB column, with an optional
 * content type and file name.
 */
public class BinaryDocument implements Serializable {

    private static final long serialVersionUID = 1L;

    private final byte[] bytes;
    private final String contentType;
    private final String fileName;

    public BinaryDocument(byte[] bytes) {
        this(bytes, null, null);
    }

    public BinaryDocument(byte[] bytes, String contentType, String fileName) {
        this.bytes = bytes;
        this.contentType = contentType;
        this.fileName = fileName;
    }

    public byte[] getBytes() {
        return bytes;
    }

    public InputStream getStream() {
        return new ByteArrayInputStream(bytes == null ? new byte[0] : bytes);
    }

    public String getFileName() {
        return fileName;
    }

    public String getContentType() {
        return contentType;
    }
}
