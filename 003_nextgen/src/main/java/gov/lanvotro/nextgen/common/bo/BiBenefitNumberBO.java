/*
 * Computes the next value in several identifier sequences, many of them a letter prefix followed
 * by a zero-padded counter. Each sequence restarts at a fixed value once its maximum is reached.
 * Most methods are pure string or number arithmetic on the previous value passed in.
 * getInvoiceNumber instead reads the LTC control record, increments it and writes it back through
 * BiControlNumberCollection. Two classifier methods derive a type code from a number's length and
 * first letter.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BiControlNumberCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiControlNumberCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;

public class BiBenefitNumberBO {


  /**
   * Method to generate the next FS Benefit number
   * @param strBenefitNumber
   * @return String
   */
  public String generateNextFSBenNum(String strBenefitNumber){

                int intNum = 0;
                String []strZeros = {"0","00","000","0000"};
                String nextFSBenefitNumber = new String();
                // The input must be two letters followed by digits; a shorter string or a
                // non-numeric tail throws from charAt, substring or parseInt.
                char chrAlpha1 = strBenefitNumber.charAt(0);
                char chrAlpha2 = strBenefitNumber.charAt(1);
                String strNum = strBenefitNumber.substring(2);

                intNum = Integer.parseInt(strNum);

                // At the five-digit maximum the counter restarts at zero and the letter pair
                // advances. If the second letter is Z, it becomes A and the first letter advances,
                // with Z wrapping to A. For example, AZ99999 becomes BA00000.
                if(intNum==99999){

                        intNum = 0;
                        if(chrAlpha2=='Z') {

                                chrAlpha2 = 'A';
                                if(chrAlpha1=='Z'){
                                  chrAlpha1 = 'A';
                                }else{
                                   chrAlpha1++;
                                }

                        }else{

                                chrAlpha2++;
                                // When the second letter reaches X while the first is Z, both
                                // letters restart at A. So after ZW the sequence continues at AA,
                                // and ZX, ZY and ZZ are never reached through this branch.
                                if(chrAlpha1=='Z' && chrAlpha2=='X') {

                                        chrAlpha2 = 'A';
                                        chrAlpha1 = 'A';
                                }

                                // The pair IR is skipped: advancing from IQ yields IS.
                                if(chrAlpha1=='I' && chrAlpha2=='R'){
                                  chrAlpha2++;
                                }
                        }
                        }else {

                                intNum++;
                        }

                String strAlpha1 = String.valueOf(chrAlpha1);
                String strAlpha2 = String.valueOf(chrAlpha2);
                String strNumericPart = String.valueOf(intNum);
                int lengthOfString = strNumericPart.length();
                // Entry n of strZeros holds n+1 zeros, so padding with 4 minus the digit count
                // yields a five-digit counter. For example, AB00041 parses to 41 and increments to
                // 42, which has two digits. Index 2 then gives 000, producing AB00042. A
                // five-digit value gives -1 and is appended unpadded.
                int NumberOfZeros = 4-lengthOfString;

                if (NumberOfZeros < 0)
                  nextFSBenefitNumber =strAlpha1 + strAlpha2 + strNumericPart;
                else
                  nextFSBenefitNumber =strAlpha1 + strAlpha2 + strZeros[NumberOfZeros] + strNumericPart;

          return nextFSBenefitNumber;
        }


  /**
   * Method to generate the next AT Benefit number
   * @param strBenefitNumber
   * @return String
   */
  public String generateNextATBenNum(String strBenefitNumber){

          int intNum = 0;
          String []strZeros = {"0","00","000","0000"};
          String nextATBenefitNumber = new String();

          char chrAlpha1 = strBenefitNumber.charAt(0);
          char chrAlpha2 = strBenefitNumber.charAt(1);
          String strNum = strBenefitNumber.substring(2);
          intNum = Integer.parseInt(strNum);


          if(intNum==99999){

                 intNum = 0;

                  // On rollover only the second letter moves, and from Z it returns to X instead
                  // of A. The first letter never changes, so FZ99999 becomes FX00000.
                  if(chrAlpha2=='Z')
                          chrAlpha2 = 'X';
                  else
                          chrAlpha2++;

          }else {
                  intNum++;
          }

          String strAlpha1 = String.valueOf(chrAlpha1);
          String strAlpha2 = String.valueOf(chrAlpha2);
          String strNumericPart = String.valueOf(intNum);

          int lengthOfString = strNumericPart.length();
          int NumberOfZeros = 4-lengthOfString;

          // As in the FS method, the counter is padded to five digits.
          if (NumberOfZeros < 0)
                  nextATBenefitNumber =strAlpha1 + strAlpha2 + strNumericPart;
          else
                  nextATBenefitNumber =strAlpha1 + strAlpha2 + strZeros[NumberOfZeros] + strNumericPart;

          return nextATBenefitNumber;
  }

  /**
   * Method to generate the next TANF Benefit number
   * @param strBenefitNumber
   * @return String
   */
  public String generateNextTANFBenNum(String strBenefitNumber){

          int intNum = 0;
          String []strZeros = {"0","00","000","0000","00000","000000"};

          String nextTANFBenefitNumber = new String();

          char chrAlpha1 = strBenefitNumber.charAt(0);
          char chrAlpha2 = strBenefitNumber.charAt(1);
          String strNum = strBenefitNumber.substring(2);

          intNum = Integer.parseInt(strNum);

          // The counter has seven digits. At 9999999 it restarts at zero and the letters advance
          // like the FS sequence, but without the ZX reset and the IR skip.
          if(intNum==9999999){

                        intNum = 0;
                        if(chrAlpha2=='Z') {

                                chrAlpha2 = 'A';
                                if(chrAlpha1=='Z'){
                                        chrAlpha1 = 'A';
                                 }else{
                                         chrAlpha1++;
                                 }

                        }else
                                chrAlpha2++;

          }else {
                         intNum++;
          }
          String strAlpha1 = String.valueOf(chrAlpha1);
          String strAlpha2 = String.valueOf(chrAlpha2);
          String strNumericPart = String.valueOf(intNum);

          int lengthOfString = strNumericPart.length();
          // Six minus the digit count indexes strZeros, padding the counter to seven digits. For
          // example, AB0000004 increments to 5, which has one digit; index 5 gives six zeros,
          // producing AB0000005.
          int NumberOfZeros = 6-lengthOfString;

          if (NumberOfZeros < 0)
                  nextTANFBenefitNumber =strAlpha1 + strAlpha2 + strNumericPart;
          else
                  nextTANFBenefitNumber =strAlpha1 + strAlpha2 + strZeros[NumberOfZeros] + strNumericPart;

          return nextTANFBenefitNumber;
  }


  /**
   * Method to generate the next CCDMI number
   * @param strCCDMINumber
   * @return String
   */
    public String generateNextCCDMINum(String strCCDMINumber){

                    int intNum = 0;
                    String []strZeros = {"0","00","000","0000","00000"};
                    String nextCCDMINumber = new String();

                    char chrAlpha1 = strCCDMINumber.charAt(0);
                    // Only one prefix letter is read here, and the rest of the string is the
                    // counter.
                    String strNum = strCCDMINumber.substring(1);

                    intNum = Integer.parseInt(strNum);

                    if(intNum==999999){
                     intNum = 0;
                            // On rollover Z wraps to M instead of A, and the letter O is skipped.
                            // For example, N999999 becomes P000000.
                            if(chrAlpha1=='Z')
                                    chrAlpha1 = 'M';
                            else{
                                    chrAlpha1++;
                                    if(chrAlpha1=='O'){
                                            chrAlpha1++;
                                    }
                            }

                    }else {
                            intNum++;
                    }
                    String strAlpha1 = String.valueOf(chrAlpha1);
                    String strNumericPart = String.valueOf(intNum);

                    int lengthOfString = strNumericPart.length();
                    // Five minus the digit count indexes strZeros, so the counter is padded to six
                    // digits.
                    int NumberOfZeros = 5-lengthOfString;

                    if (NumberOfZeros < 0)
                            nextCCDMINumber =strAlpha1 + strNumericPart;
                    else
                            nextCCDMINumber =strAlpha1 + strZeros[NumberOfZeros] + strNumericPart;

                    return nextCCDMINumber;
    }


  /**
   * Method to generate the next Warrant Document number
   * @param strWarrantDocument
   * @return String
   */
    public String generateNextWarrantDocument(String strWarrantDocument){

                  int        intNum = 0;
                  String nextWarrantDocument = new String();

                  char chrAlpha1 = strWarrantDocument.charAt(0);

                  String strNum = strWarrantDocument.substring(1);
                  intNum          = Integer.parseInt(strNum);

                  // The counter is not padded and cycles between 9300000 and 9300800, keeping the
                  // prefix character. A value outside that range simply increments.
                  if(intNum == 9300800){
                          intNum = 9300000;
                  }else{
                      intNum++;
                  }

                  String strAlpha1        = String.valueOf(chrAlpha1);
                  String strNumericPart   = String.valueOf(intNum);
                   nextWarrantDocument    = strAlpha1 + strNumericPart;
                  return nextWarrantDocument;
  }


  /**
  * Method to get the next warrant number
  * @param strWarrantNumber
  * @return String
  */
  public String generateNextWarrantNumber(String strWarrantNumber){
                   int intNum = 0;
                   String nextWarrantNumber = new String();

                   intNum = Integer.parseInt(strWarrantNumber);

                   // The sequence cycles from 310000000 through 399999999; a value below the
                   // restart point just increments.
                   if(intNum == 399999999){
                           intNum = 310000000;
                   }else{
                           intNum++;
                   }

                   String strNumericPart = String.valueOf(intNum);
                nextWarrantNumber = strNumericPart;

                   return nextWarrantNumber;
  }


  /**
   * Method to get the next SER Benefit Number
   * @param strSERNumber
   * @return String
   */
  public String  generateNextSERBenefitNumber(String strSERNumber){
                   int intNum = 0;
                   String nextSERNumber = new String();

                   intNum = Integer.parseInt(strSERNumber);
                   // The value wraps from 99999999 back to 10000000, so it keeps eight digits.
                   // Invoice numbers below follow the same rule.
                   if(intNum == 99999999){
                           intNum = 10000000;
                   }else{
                           intNum++;
                   }

                   String strNumericPart = String.valueOf(intNum);
                   nextSERNumber = strNumericPart;

                   return nextSERNumber;
  }


  /**
   * Method to get the next Invoice number
   * @param strInvoiceNumber
   * @return String
   */
  public String  generateNextInvoiceNumber(String strInvoiceNumber){
                   int intNum = 0;
                   String nextInvoiceNumber = new String();

                   intNum = Integer.parseInt(strInvoiceNumber);
                   if(intNum == 99999999){
                           intNum = 10000000;
                   }else{
                           intNum++;
                   }

                   String strNumericPart = String.valueOf(intNum);
                   nextInvoiceNumber = strNumericPart;

                   return nextInvoiceNumber;
  }


 /**
  * Method to determine the beneficiary number type
  * @param strBenefitNumber
  * @return String
  */
  public String  getBenNumberType(String strBenefitNumber){

        String benNumberType=null;

        // The two elses bind as follows. A nine-character number starting with F is FS, and any
        // other nine-character number is TFWT. Shorter numbers are TFWT, and longer ones get null.
        if (strBenefitNumber.length()== 9)
          if (strBenefitNumber.charAt(0)=='F')
            benNumberType="FS";
          else
            benNumberType="TFWT";
        else
          if (strBenefitNumber.length()< 9)
            benNumberType="TFWT";

        return benNumberType;
        }


  /**
  * Method to determine the beneficiary number type for conversion
  * @param strBenefitNumber
  * @return String
  */
   public String getCVBenNumberType(String strBenefitNumber){
                  String benNumberType=null;

                  // Only the first character decides, whatever the length; an empty string gives
                  // null.
                  if (strBenefitNumber.length() > 0)
                          if (strBenefitNumber.charAt(0)=='F')
                                 benNumberType="FS";
                          else
                                 benNumberType="TFWT";
                  return benNumberType;

  }

  public String getInvoiceNumber() throws ApplicationException{

    	String invoiceNumStr=null;
        // A single parameter cargo carries the control type that filters the select.
        BiControlNumberCargo [] params = {new BiControlNumberCargo()};
        BiControlNumberCargo [] controlNumberRecord=null;
        BiControlNumberCollection controlNumberCollection=null;

     		try{

	            if (controlNumberCollection == null) {

	                controlNumberCollection = new BiControlNumberCollection();
	            }

                params[0].setControlType("LTC");
                controlNumberRecord = (BiControlNumberCargo[]) controlNumberCollection.select("findByControlType",params);

	            // When no LTC record exists, nothing is stored and null is returned.
	            if (controlNumberRecord != null &&  controlNumberRecord.length > 0) {

	                // The stored value carries one leading character, which is dropped before
	                // parsing. A non-numeric remainder throws, and that exception is wrapped
	                // below.
	                invoiceNumStr= controlNumberRecord[0].getControlNumA().substring(1);

	                int invoiceNumInt = Integer.parseInt(invoiceNumStr);
	                invoiceNumInt++;
	                invoiceNumStr= String.valueOf(invoiceNumInt);
	                String zeroStr = "";

	                int invoiceNumStrLen= invoiceNumStr.length();

	                // number required here is, for 8 digit code with zeros padded in between..
	                int codeLen = 8;
	                StringBuffer strBuffer = new StringBuffer(zeroStr);

	                // This loop left-pads the number to eight digits; a value with eight or more
	                // digits gets no zeros. For example, I00000123 is read as 123 and incremented
	                // to 124. Five zeros are then added, and it is stored back as I00000124.
	                for (int i = 0; i < (codeLen-invoiceNumStrLen); i++) {

	                     strBuffer.append("0");
	                }

	                // Number is completed with zeros...

	                zeroStr= strBuffer.toString();
	                invoiceNumStr=  "I"+zeroStr+invoiceNumStr;
	                controlNumberRecord[0].setControlNumA(invoiceNumStr);

	                // Save the data record
	                controlNumberCollection.clear();
	                // The modified record replaces the collection's results before update writes
	                // it back. The returned string is therefore the same value that was stored.
	                controlNumberCollection.setResults(controlNumberRecord);
	                controlNumberCollection.update();
	                }
				 
		        	}catch (Exception e) {
						    // The original exception is kept as the cause.
						    throw new ApplicationException(e.getMessage(),e);
		        										}

			return invoiceNumStr;
			
        }


public String generateNextControlNumber(String strControlNumber)
{

                     int    intNum = 0;
                   String nextControlNumber = new String();

                   intNum = Integer.parseInt(strControlNumber);

                   // The sequence cycles from 600000 through 699999, restarting at 600000.
                   if(intNum == 699999){
                           intNum = 600000;
                   }else{
            intNum++;
                   }

                   String strNumericPart = String.valueOf(intNum);
                nextControlNumber= strNumericPart;

                   return nextControlNumber;

}

public long getNextLinkNumber(long linkNum){

          // The >= test means any value at or above 99999999 restarts at 10000000; every other
          // value is incremented by one.
          if(linkNum >= 99999999)
                  return 10000000;

          return (linkNum+1);
}

}
