package gov.lanvotro.nextgen.adobe;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;

/**
 * Reply of the correspondence service: the generated PDF and the name it was filed under.
 */
public class OnlineCorrespondenceResult implements Serializable {

    private static final long serialVersionUID = 1L;

    private JAXBElement<Blob> outPDF;
    private JAXBElement<String> fileName;

    public OnlineCorrespondenceResult() {
    }

    public JAXBElement<Blob> getOutPDF() {
        return outPDF;
    }

    public void setOutPDF(JAXBElement<Blob> outPDF) {
        this.outPDF = outPDF;
    }

    public JAXBElement<String> getFileName() {
        return fileName;
    }

    public void setFileName(JAXBElement<String> fileName) {
        this.fileName = fileName;
    }
}
