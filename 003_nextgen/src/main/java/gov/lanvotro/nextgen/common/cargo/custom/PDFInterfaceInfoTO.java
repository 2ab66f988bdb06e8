/*
 * Wraps a single list of PDFInterfaceTO records that starts empty. getInterfaceInfo returns it by
 * reference, and setInterfaceInfo replaces it, null included.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.util.ArrayList;
import java.util.List;

public class PDFInterfaceInfoTO {
  public String getTYPE() {
    return TYPE;
  }

  private static final
  String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PDFInterfaceInfoTO";
  private List<PDFInterfaceTO> interfaceInfo = new ArrayList<PDFInterfaceTO>();

  public List<PDFInterfaceTO> getInterfaceInfo() {
    return interfaceInfo;
  }

  public void setInterfaceInfo(List<PDFInterfaceTO> interfaceInfo) {
    this.interfaceInfo = interfaceInfo;
  }
}
