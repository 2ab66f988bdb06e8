package gov.mt.dphhs.payeeservice.producer;

/**
 * Stands in for a type of the vendor payee service's Axis client (SFSL payee service, not in the
 * project): the response code and message and the payees found.
 */
public class PayeeInfoResponse implements java.io.Serializable {

    private String responseCode;
    private String responseMSG;
    private PayeeInfoResponseObj[] payeeInfoResponseList;

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseMSG() {
        return responseMSG;
    }

    public void setResponseMSG(String responseMSG) {
        this.responseMSG = responseMSG;
    }

    public PayeeInfoResponseObj[] getPayeeInfoResponseList() {
        return payeeInfoResponseList;
    }

    public void setPayeeInfoResponseList(PayeeInfoResponseObj[] payeeInfoResponseList) {
        this.payeeInfoResponseList = payeeInfoResponseList;
    }
}
