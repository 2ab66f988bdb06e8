/*
 * Maps a remittance cargo onto a 158-byte fixed-width record. init must run first: it creates one
 * BiStringVar holder per column and wraps each in a BiFixedField. writeLayoutRecord copies the
 * cargo values into the holders. writeFile then serialises the fields in array order and emits
 * them as one line. Because the fields share the holders, writeFile always writes the values most
 * recently stored.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.cargo.custom.BiRemittanceFileCargo;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class BiRemittanceFileLayout {
  private BiStringVar remDocAgency = null;
  private BiStringVar remDocNum = null;
  private BiStringVar remFiscalYear = null;
  private BiStringVar remVendorNum = null;
  private BiStringVar remVendorSfx = null;
  private BiStringVar remInvoiceNum = null;
  private BiStringVar remPageNum = null;
  private BiStringVar remLineNum = null;
  private BiStringVar remDetailLine = null;
  private BiStringVar remFisYear = null;
  private BiStringVar remFiller = null;
  private BiStringVar remBatchDt = null;

  private BiFixedField[] remittanceRecord = null;

  public void init() {
    remDocAgency = new BiStringVar();
    remDocNum = new BiStringVar();
    remFiscalYear = new BiStringVar();
    remVendorNum = new BiStringVar();
    remVendorSfx = new BiStringVar();
    remInvoiceNum = new BiStringVar();
    remPageNum = new BiStringVar();
    remLineNum = new BiStringVar();
    remDetailLine = new BiStringVar();
    remFisYear = new BiStringVar();
    remFiller = new BiStringVar();
    remBatchDt = new BiStringVar();

    // Array order is column order. For example, the invoice number starts at byte 26 after
    // 3+8+2+10+3 bytes.
    remittanceRecord = new BiFixedField[12];
    // Rigid fields (agency, fiscal year, batch date) must be exactly their size. Longer values are
    // truncated first, and shorter ones throw IOException when written.
    remittanceRecord[0] = new BiFixedField(remDocAgency, 3);
    remittanceRecord[1] = new BiFixedField(remDocNum, 8, BiFixedField.JUSTIFY_LEFT, ' ');
    remittanceRecord[2] = new BiFixedField(remFiscalYear, 2);
    remittanceRecord[3] = new BiFixedField(remVendorNum, 10, BiFixedField.JUSTIFY_LEFT, ' ');
    remittanceRecord[4] = new BiFixedField(remVendorSfx, 3, BiFixedField.JUSTIFY_LEFT, ' ');
    // Invoice "123" is written as eleven '0' characters followed by "123".
    remittanceRecord[5] = new BiFixedField(remInvoiceNum, 14, BiFixedField.JUSTIFY_RIGHT, '0');
    remittanceRecord[6] = new BiFixedField(remPageNum, 2, BiFixedField.JUSTIFY_RIGHT, '0');
    remittanceRecord[7] = new BiFixedField(remLineNum, 2, BiFixedField.JUSTIFY_RIGHT, '0');
    // Detail text is padded with spaces to 78 bytes or cut to 78.
    remittanceRecord[8] = new BiFixedField(remDetailLine, 78, BiFixedField.JUSTIFY_LEFT, ' ');
    remittanceRecord[9] = new BiFixedField(remFisYear, 4, BiFixedField.JUSTIFY_LEFT, ' ');
    remittanceRecord[10] = new BiFixedField(remFiller, 24, BiFixedField.JUSTIFY_LEFT, ' ');
    remittanceRecord[11] = new BiFixedField(remBatchDt, 8);
  }

  public void writeLayoutRecord(BiRemittanceFileCargo aRemittanceCargo) {
    remDocAgency.setValue(aRemittanceCargo.getRemDocAgency());
    remDocNum.setValue(aRemittanceCargo.getRemDocNum());
    remFiscalYear.setValue(aRemittanceCargo.getRemFiscalYear());
    remVendorNum.setValue(aRemittanceCargo.getRemVendorNum());
    remVendorSfx.setValue(aRemittanceCargo.getRemVendorSfx());
    remInvoiceNum.setValue(aRemittanceCargo.getRemInvoiceNum());
    remPageNum.setValue(aRemittanceCargo.getRemPageNum());
    remLineNum.setValue(aRemittanceCargo.getRemLineNum());
    remDetailLine.setValue(aRemittanceCargo.getRemDetailLine());
    remFisYear.setValue(aRemittanceCargo.getRemFisYear());
    remFiller.setValue(aRemittanceCargo.getRemFiller());
    remBatchDt.setValue(aRemittanceCargo.getRemBatchDt());
  }

  public void writeFile(BufferedWriter aBufferedWriter) throws IOException {
    ByteArrayOutputStream anOutputStream = new ByteArrayOutputStream();
    for (int i=0; i< remittanceRecord.length; i++) {
        remittanceRecord[i].write(anOutputStream);
      }
      // With a null writer the record is still built, so size errors still surface, but nothing is
      // written.
      if (aBufferedWriter != null) {
        // The bytes are decoded with the platform default charset before being written.
        aBufferedWriter.write(new String(anOutputStream.toByteArray()));
        aBufferedWriter.newLine();
      }
  }
}
