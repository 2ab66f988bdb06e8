package com.priritra.common.objects.domain;

import java.io.Serializable;

/**
 * Stand-in for the vendor library's text document: the text of a CLOB column.
 */
public class TextDocument implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String text;

    public TextDocument(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
