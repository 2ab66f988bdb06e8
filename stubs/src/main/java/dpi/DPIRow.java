package dpi;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Stands in for the row type of the school-lunch agency's client library (DPI, not in the
 * project): the person and the row's dates and status as sent.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DPIRow")
public class DPIRow {

    private String firstname;
    private String middlename;
    private String lastname;
    private String city;
    private String county;
    private XMLGregorianCalendar createddate;
    private XMLGregorianCalendar processeddate;
    private String processstatus;

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getMiddlename() {
        return middlename;
    }

    public void setMiddlename(String middlename) {
        this.middlename = middlename;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public XMLGregorianCalendar getCreateddate() {
        return createddate;
    }

    public void setCreateddate(XMLGregorianCalendar createddate) {
        this.createddate = createddate;
    }

    public XMLGregorianCalendar getProcesseddate() {
        return processeddate;
    }

    public void setProcesseddate(XMLGregorianCalendar processeddate) {
        this.processeddate = processeddate;
    }

    public String getProcessstatus() {
        return processstatus;
    }

    public void setProcessstatus(String processstatus) {
        this.processstatus = processstatus;
    }
}
