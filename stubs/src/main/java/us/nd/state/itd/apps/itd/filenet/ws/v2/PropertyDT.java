package us.nd.state.itd.apps.itd.filenet.ws.v2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Stands in for a type of the document store's web service client (FileNet document service v2,
 * not in the project): one named document property with its data type (and, for dates, its format).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
public class PropertyDT {

    private String name;

    private String datatype;

    private String dateFormat;

    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDatatype() {
        return datatype;
    }

    public void setDatatype(String datatype) {
        this.datatype = datatype;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
