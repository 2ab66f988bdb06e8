/*
 * Holds one record as four strings, interfaceName, receivedDt, indvName and infoReceived, each
 * with a plain getter and setter that store and return the value unchanged.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

public class PDFInterfaceTO {
  public String getTYPE() {
    return TYPE;
  }

  private static final
  String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PDFInterfaceTO";
  private String interfaceName;
  /**
   * receivedDt is a string, stored and returned exactly as set, with no date parsing.
   */
  private String receivedDt;
  private String indvName;
  private String infoReceived;


  public String getInterfaceName() {
    return interfaceName;
  }

  public void setInterfaceName(String interfaceName) {
    this.interfaceName = interfaceName;
  }

  public String getReceivedDt() {
    return receivedDt;
  }

  public void setReceivedDt(String receivedDt) {
    this.receivedDt = receivedDt;
  }

  public String getIndvName() {
    return indvName;
  }

  public void setIndvName(String indvName) {
    this.indvName = indvName;
  }

  public String getInfoReceived() {
    return infoReceived;
  }

  public void setInfoReceived(String infoReceived) {
    this.infoReceived = infoReceived;
  }
}
