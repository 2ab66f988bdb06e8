package ndverify;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Stands in for the request type of the state verification service's client library (ND Verify
 * eDRS search, not in the project): the person searched for and who asks.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
public class SearchMastereDRSRequest {

    private String alternateIDIssueCountry;
    private String ssn;
    private String birthDate;
    private String firstName;
    private String lastName;
    private String loginId;
    private String userGuid;
    private String programSelected;
    private String source;

    public String getAlternateIDIssueCountry() {
        return alternateIDIssueCountry;
    }

    public void setAlternateIDIssueCountry(String alternateIDIssueCountry) {
        this.alternateIDIssueCountry = alternateIDIssueCountry;
    }

    public String getSsn() {
        return ssn;
    }

    public void setSsn(String ssn) {
        this.ssn = ssn;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public String getUserGuid() {
        return userGuid;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }

    public String getProgramSelected() {
        return programSelected;
    }

    public void setProgramSelected(String programSelected) {
        this.programSelected = programSelected;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
