/*
 * Writes one remittance advice as a series of fixed-width lines through BiRemittanceFileLayout.
 * Each call fills a reused cargo with the shared header fields and writes four common lines
 * numbered 1 to 4. It then writes body lines chosen by the type switch. The cargo and the layout
 * are created on first use and kept in fields, so later calls on the same instance reuse them and
 * overwrite only the values they set.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.bo.BiUtils;
import gov.lanvotro.nextgen.common.cargo.custom.BiRemittanceFileCargo;

import java.io.BufferedWriter;
import java.io.IOException;

public class BiRemittanceBO {
  BufferedWriter remittanceFileHandler = null;
  BiRemittanceFileCargo remittanceCargo = null;
  BiRemittanceFileLayout remittanceFileLayout = null;

  public void writeRemittanceFile(String remittanceTypeSw, /* the switch for the remittance type                                                                */
                                  String aRemDocAgency, /* the remittance doc agency */
                                  String anInvoiceNum, /* the invoice number */
                                  long aProviderId, /* the provider id */
                                  java.sql.Timestamp currentDt, /* current date */
                                  String[] payeeAddr,/* the payee address */
                                  String[] accoutnInfo,/* the actual inforamttion for the remittanc advice */
                                  BufferedWriter aFileHandler, /* the bufferedwriter handler for the file. */
                                  int consolidationCount /* the number of instruments consolidated under this payee */
      ) throws IOException {

    // Kept in a field because writeCommonHeader writes through it.
    remittanceFileHandler = aFileHandler;
    if (remittanceCargo == null)
      remittanceCargo = new BiRemittanceFileCargo();

    remittanceCargo.setRemDocAgency(aRemDocAgency);
    remittanceCargo.setRemDocNum("        ");
    // Keeps characters 2 and 3 of the fiscal year, so "2024" gives "24". The layout's fiscal-year
    // field is rigid at two bytes.
    remittanceCargo.setRemFiscalYear(BiUtils.getFiscalYear(currentDt).substring(2, 4));
    // Goes into a 10-byte left-justified field, where longer digit strings are cut to their first
    // ten characters.
    remittanceCargo.setRemVendorNum(String.valueOf(aProviderId));
    remittanceCargo.setRemVendorSfx("   ");
    remittanceCargo.setRemInvoiceNum(anInvoiceNum);
    remittanceCargo.setRemPageNum("1");
    // The batch-date field is rigid at eight bytes, so a shorter date makes writeFile throw
    // IOException.
    remittanceCargo.setRemBatchDt(BiUtils.getDate(currentDt, "yyyymmdd"));

    // write the common header info.
    writeCommonHeader(remittanceCargo);
    // then write the actual message.
    if (remittanceTypeSw.equalsIgnoreCase("E")) {
      remittanceCargo.setRemLineNum("04");
      remittanceCargo.setRemDetailLine(" AN ELECTRONIC FILE WILL SENT SEPERATELY IN ABOUT 5 DAYS ");
      remittanceFileLayout.writeLayoutRecord(remittanceCargo);
      remittanceFileLayout.writeFile(remittanceFileHandler);
    } else if (remittanceTypeSw.equalsIgnoreCase("R")) {
      remittanceCargo.setRemLineNum("04");
      remittanceCargo.setRemDetailLine(" A REMITTANCE ADVICE WILL BE MAILED SEPERATELY IN ABOUT 5 DAYS ");
      remittanceFileLayout.writeLayoutRecord(remittanceCargo);
      remittanceFileLayout.writeFile(remittanceFileHandler);
    } else if (remittanceTypeSw.equalsIgnoreCase("S")) {
      // Stops at consolidationCount or at the first null entry. Each index reached must exist in
      // both accoutnInfo and payeeAddr.
      for (int i = 0; (i < consolidationCount) && (accoutnInfo[i] != null); i++) {
        // Item i uses line numbers 5+2i and 6+2i. The 2-wide, '0'-padded field shows "5" as "05",
        // and values above 99 are cut to two characters.
        remittanceCargo.setRemLineNum(String.valueOf(5 + 2 * i));
        // The three leading spaces indent the entry. Text beyond the 78-byte detail field is cut.
        remittanceCargo.setRemDetailLine("   " + accoutnInfo[i]);
        remittanceFileLayout.writeLayoutRecord(remittanceCargo);
        remittanceFileLayout.writeFile(remittanceFileHandler);
        remittanceCargo.setRemLineNum(String.valueOf(6 + 2 * i));
        // A missing address is replaced by placeholder text, so every entry still writes two
        // lines.
        if (payeeAddr[i] == null)
          remittanceCargo.setRemDetailLine(" PAYEE ADDRESS ");
        else
          remittanceCargo.setRemDetailLine(" " + payeeAddr[i]);
        remittanceFileLayout.writeLayoutRecord(remittanceCargo);
        remittanceFileLayout.writeFile(remittanceFileHandler);
      }
    }
  }

  /**
   * Header lines carry the same agency, vendor, invoice and date fields as the body lines, because
   * they share the cargo.
   */
  private void writeCommonHeader(BiRemittanceFileCargo fileCargo) throws IOException {
    for (int i = 0; i < 4; i++) {
      // Only the first iteration of the first call creates the layout. init must run before any
      // record is written.
      if (remittanceFileLayout == null) {
        remittanceFileLayout = new BiRemittanceFileLayout();
        remittanceFileLayout.init();
      }
      if (i == 0) {
        // Line numbers "1" to "4" print as "01" to "04" in the zero-padded two-byte field.
        fileCargo.setRemLineNum(String.valueOf(i + 1));
        fileCargo.setRemDetailLine("THIS IS AN ENERGY PAYMENT WARRANT");
      }
      if (i == 1) {
        fileCargo.setRemLineNum(String.valueOf(i + 1));
        fileCargo.setRemDetailLine(
            "IF YOU HAVE QUESTIONS CALL 1-800-555-0100. PAYMENT IS FOR: ");
      }
      if (i == 2) {
        fileCargo.setRemLineNum(String.valueOf(i + 1));
        fileCargo.setRemDetailLine("                                       ");
      }
      if (i == 3) {
        fileCargo.setRemLineNum(String.valueOf(i + 1));
        fileCargo.setRemDetailLine("    INVOICE  ACCOUNT NUMBER  YTD  CODE");
      }
      // writeLayoutRecord must come before writeFile. Without it, the previous line's values would
      // be written again.
      remittanceFileLayout.writeLayoutRecord(fileCargo);
      remittanceFileLayout.writeFile(remittanceFileHandler);
    }
  }

}
