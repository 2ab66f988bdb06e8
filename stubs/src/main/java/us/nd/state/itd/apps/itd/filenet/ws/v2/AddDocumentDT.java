package us.nd.state.itd.apps.itd.filenet.ws.v2;

import java.util.ArrayList;
import java.util.List;

import javax.activation.DataHandler;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Stands in for a type of the document store's web service client (FileNet document service v2,
 * not in the project): a document to file, with its content, title, class and properties.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
public class AddDocumentDT {

    private String applicationName;

    private String applicationUserId;

    private String environment;

    private String objectStoreName;

    private String fileNetUserId;

    private String fileNetPassword;

    private DataHandler fileStream;

    private String fileName;

    private String documentTitle;

    private String documentClass;

    private String majorVersion;

    private String fileLocation;

    private List<PropertyDT> properties = new ArrayList<PropertyDT>();

    public String getApplicationName() {
        return applicationName;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    public String getApplicationUserId() {
        return applicationUserId;
    }

    public void setApplicationUserId(String applicationUserId) {
        this.applicationUserId = applicationUserId;
    }

    public String getEnvironment() {
        return environment;
    }

    public void setEnvironment(String environment) {
        this.environment = environment;
    }

    public String getObjectStoreName() {
        return objectStoreName;
    }

    public void setObjectStoreName(String objectStoreName) {
        this.objectStoreName = objectStoreName;
    }

    public String getFileNetUserId() {
        return fileNetUserId;
    }

    public void setFileNetUserId(String fileNetUserId) {
        this.fileNetUserId = fileNetUserId;
    }

    public String getFileNetPassword() {
        return fileNetPassword;
    }

    public void setFileNetPassword(String fileNetPassword) {
        this.fileNetPassword = fileNetPassword;
    }

    public DataHandler getFileStream() {
        return fileStream;
    }

    public void setFileStream(DataHandler fileStream) {
        this.fileStream = fileStream;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getDocumentTitle() {
        return documentTitle;
    }

    public void setDocumentTitle(String documentTitle) {
        this.documentTitle = documentTitle;
    }

    public String getDocumentClass() {
        return documentClass;
    }

    public void setDocumentClass(String documentClass) {
        this.documentClass = documentClass;
    }

    public String getMajorVersion() {
        return majorVersion;
    }

    public void setMajorVersion(String majorVersion) {
        this.majorVersion = majorVersion;
    }

    public String getFileLocation() {
        return fileLocation;
    }

    public void setFileLocation(String fileLocation) {
        this.fileLocation = fileLocation;
    }

    /** The live list: callers add to it. */
    public List<PropertyDT> getProperties() {
        return properties;
    }
}
