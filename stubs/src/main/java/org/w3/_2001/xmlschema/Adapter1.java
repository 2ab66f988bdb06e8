package org.w3._2001.xmlschema;

import java.util.Calendar;

import javax.xml.bind.DatatypeConverter;
import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Stands in for the xjc-generated adapter of the legacy-data web service binding (not in the
 * project): carries an xs:date as text and converts it to and from Calendar.
 */
public class Adapter1 extends XmlAdapter<String, Calendar> {

    public Calendar unmarshal(String value) {
        return (value == null ? null : DatatypeConverter.parseDate(value));
    }

    public String marshal(Calendar value) {
        return (value == null ? null : DatatypeConverter.printDate(value));
    }

}
