/*
 * Holds three contact lists for PDF output: PDFAddresInfoTO addresses, PhoneDetailsTO phones and
 * EmailDetailsTO emails. Each starts as an empty ArrayList, so the getters on a new instance never
 * return null. Each setter replaces the list reference outright.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.util.ArrayList;
import java.util.List;

public class PDFHouseholdTO {
  public String getTYPE() {
    return TYPE;
  }

  /**
   * getTYPE returns this unchanged; it matches the class's fully qualified name.
   */
  private static final
  String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PDFHouseholdTO";

  private List<PDFAddresInfoTO> addressInfo = new ArrayList<PDFAddresInfoTO>();
  private List<PhoneDetailsTO> phoneDetails = new ArrayList<PhoneDetailsTO>();
  private List<EmailDetailsTO> emailDetails = new ArrayList<EmailDetailsTO>();

  public List<PDFAddresInfoTO> getAddressInfo() {
    return addressInfo;
  }

  public void setAddressInfo(List<PDFAddresInfoTO> addressInfo) {
    this.addressInfo = addressInfo;
  }

  public List<PhoneDetailsTO> getPhoneDetails() {
    return phoneDetails;
  }

  public void setPhoneDetails(List<PhoneDetailsTO> phoneDetails) {
    this.phoneDetails = phoneDetails;
  }

  public List<EmailDetailsTO> getEmailDetails() {
    return emailDetails;
  }

  public void setEmailDetails(List<EmailDetailsTO> emailDetails) {
    this.emailDetails = emailDetails;
  }



}
