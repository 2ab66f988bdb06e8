package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndividualsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.AlEmployeeAlertCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmProviderEdgAsgnmntsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndividualsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityIndvCollection;
import gov.lanvotro.nextgen.common.util.AlIAlerts;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Shared lookups for case individuals, account-number checks for cash vendors, and case alerts.
 * The account checks return a flag or the failing provider id and throw NumberFormatException on
 * stray non-digits.
 */
public class DcCommonBO extends AbstractBO {

    /**
     * Static, so one value is shared by every instance. When it is set, getEligibleChildIndvs and
     * sendCaseAlert use it instead of the default-constructed collection.
     */
    private static Connection conn = null;

    /**
     * Returns null, not an empty list, when the case has no eligible individuals or the query
     * returns null. Otherwise it returns "LastName FirstName" strings.
     */
    public List getEligibleChildIndvsForAbsentParents(long caseNumber)
    throws Exception {
        try {
            // This is a comma-separated id list and is passed straight to the query as its second
            // argument.
            StringBuffer indvIdList = getEligibleChildIndvs(caseNumber);
            Object[] methodArgs = null;
            DcIndvCollection dcIndvColl = null;
            DcIndvCargo[] dcIndvCargoArray = null;
            List indvNames = null;
            int cargoLen = 0;

            if( indvIdList != null && indvIdList.length() > 0) {
                methodArgs = new Object[2];
                methodArgs[0] = new Long(caseNumber);
                methodArgs[1] = indvIdList;
                dcIndvColl = new DcIndvCollection();
                dcIndvCargoArray = (DcIndvCargo[])dcIndvColl.select
                            ("findByIndvsRelTypeCd",methodArgs);

                if( dcIndvCargoArray != null ) {
                    cargoLen = dcIndvCargoArray.length;
                    indvNames = new ArrayList();

                    for(int i=0;i<cargoLen;i++) {
                        // Only rows whose getSsn() value is below 2 are named. All other rows are
                        // dropped without notice.
                        if( dcIndvCargoArray[i].getSsn() < 2 ) {
                                indvNames.add(dcIndvCargoArray[i].getLastName()+
                                              " "+dcIndvCargoArray[i].getFirstName());
                        }
                    }
                }
            }

            return indvNames;
        }
        catch( Exception e ) {
            log(7, "Exception in DcCommonBO -> getEligibleChildIndvsForAbsentParents");
            throw e;
        }
    }


    /**
     * Builds a comma-separated list of the individual ids on the case, for example ids 101 and 102
     * give "101,102". It never returns null; with no rows the buffer is empty, and callers test
     * its length.
     */
    public StringBuffer getEligibleChildIndvs(long caseNumber)
    throws Exception {
        try {
            VEdEligibilityIndvCollection vEdEligIndvColl = null;

            if( conn == null )
                vEdEligIndvColl = new VEdEligibilityIndvCollection();
            else
                vEdEligIndvColl = new VEdEligibilityIndvCollection(conn);

            VEdEligibilityIndvCargo vEdEligIndvCargo = new VEdEligibilityIndvCargo();
            vEdEligIndvCargo.setT1CaseNum(caseNumber);
            vEdEligIndvColl.setCargo(vEdEligIndvCargo);
            VEdEligibilityIndvCargo[] vEdArray = (VEdEligibilityIndvCargo[])
                                                 vEdEligIndvColl.select(
                                                 "findByCaseNumPartStatusCdActiveIndvIds");
            int cargoLen = 0;
            if( vEdArray != null )
                cargoLen = vEdArray.length;

            StringBuffer indvIdList = new StringBuffer();
            if( vEdArray != null && cargoLen > 0 ) {
                for(int i=0;i<cargoLen;i++) {
                    // A comma goes before every id except the first, so there is no leading or
                    // trailing comma.
                    if( i > 0)
                        indvIdList.append(",");

                    indvIdList.append(vEdArray[i].getIndvId());
                }
            }

            return indvIdList;
        }
        catch( Exception e ) {
            log(7, "Exception in DcCommonBO -> getEligibleChildIndvs");
            throw e;
        }
    }

    /**
     * Same comma-separated format as getEligibleChildIndvs. A null or empty collection gives an
     * empty buffer.
     */
    public StringBuffer getAllIndvs(VDcCaseIndvDetailsCollection caseIndvColl)
    throws Exception {
        try {
            StringBuffer indvIdList = new StringBuffer();
            if( caseIndvColl != null ) {
                int size = caseIndvColl.size();
                for(int i=0;i<size;i++) {
                   if( i > 0 )
                       indvIdList.append(",");

                   indvIdList.append(caseIndvColl.getResults(i).getT1IndvId());
                }
            }
            return indvIdList;
        }
        catch( Exception e ) {
            log(7, "Exception in DcCommonBO -> getAllIndvs");
          throw e;
       }
    }

    /******************************************************************************
    * Methods to validate Account Number
    *******************************************************************************/

    /**
    * checking account no for cash vendor
    *
    * 
    * @param pmProviderEdgAsgnmntsColl contains Provider Id, Account Num, Branch Cd..
    * @return List Returns Vendor Id which are violating check digit rule. 
    * @throws java.lang.Exception
    */    
    public List chkAccountNoForCashVendor(PmProviderEdgAsgnmntsCollection pmProviderEdgAsgnmntsColl)
        throws Exception
    {
        // A null collection throws here, before the try block, so nothing is logged. An empty
        // collection gives an empty list.
        int size = pmProviderEdgAsgnmntsColl.size();
        List provIds = new ArrayList();

        try {
            for(int i=0; i<size; i++) {
                String provId = String.valueOf(pmProviderEdgAsgnmntsColl.getResults(i).getProviderId());

                // Pad zeros if less than 7 digits
                int provIdLen = provId.length();
                // Left-pads to 7 characters so the id can equal the 7-character provider ids
                // tested in chkAccountNumber. For example, 900022 becomes "0900022". Longer ids
                // are left as they are.
                for(;provIdLen < 7; provIdLen++)
                    provId = "0"+provId;

                String accNum = pmProviderEdgAsgnmntsColl.getResults(i).getAccountNum();
                String tmpProvId = chkAccountNumber(provId,accNum);
                // An empty result means the number passed or the provider has no rule. A provider
                // id is added once for each failing row, so ids can repeat.
                if( tmpProvId != null && !tmpProvId.equals("") ) 
                    provIds.add(tmpProvId);
            }

            return provIds;
        }
        catch(Exception e) {
            Debug.println("***** Exception occurred in chkAccountNoForCashVendor() from DcCommonBO*****" + e);
            throw e;
        }
    }

    /**
    * checking account number.
    *
    * 
    * @param String provider id contained in collection.
    * @param String account number contained in collection.
    * @return String provider id if the account number violates check digit rule. Otherwise, empty string.
    * @throws java.lang.Exception
    */    
    public String chkAccountNumber(String provNum, String accNum)
        throws Exception
    {
        // The empty string means "no violation". The provider id is returned when the number
        // fails.
        String msgCode = "";

        // Check if accNO is null
        if(accNum == null)
            return msgCode;

        // All zeros check
        int accLen = accNum.trim().length();
        if(accLen > 0 ) {
            // This is matched against the untrimmed value. It is reached only when the trimmed
            // value is non-empty, so a run of zeros fails for every provider before any provider
            // rule runs.
            boolean isAllZeros = Pattern.matches("0*",accNum);
            if( isAllZeros ) {
                msgCode = provNum;
                return msgCode;
            }
        }

        // Always true here, so the leading-digit exception in checkDigitConsumersEnergy is always
        // applied.
        boolean validateSw = true;
        accNum = accNum.trim();

        try {
            // Providers not listed in this chain are never checked and always return the empty
            // string.
            if( provNum.equals("0900022")) { // Alpena Power
                if(!checkDigitAlpenaPower(accNum))
                    msgCode = provNum;
            }  else if( provNum.equals("0901035") ||
                        provNum.equals("1600803")) { // Semco Energy
                        if(!checkDigitSemcoEnergy(accNum))
                            msgCode = provNum;
            }  else if( provNum.equals("0900213")) { // Consumers Energy
                        // 12 is the position, counted from 1, of the check digit in the 12-digit
                        // number.
                        if(!checkDigitConsumersEnergy(accNum,12,validateSw))
                           msgCode = provNum;
            }  else if( provNum.equals("0900257") ||
                        provNum.equals("0900720")   ) { // DTE Energy
                        // 12 is the position of the check digit. The provider id is passed along
                        // as well.
                        if(!checkDigitDTEEnergy(accNum,provNum,12))
                           msgCode = provNum;
            }  else if( provNum.equals("1111171")) { // Michigan Gas Utilities
                        // Position 9 is the digit after the hyphen in the 9-character form.
                        if(!checkDigitMichiganGas(accNum,9))
                           msgCode = provNum;
            }  else if( provNum.equals("0900550")) { // Indiana Michigan Power
                        // Position 11 is the last of the 11 digits.
                        if(!checkDigitIndianaMichiganPower(accNum,11))
                           msgCode = provNum;
            }  else if(provNum.equals("0901207")) { // WEEnergies(Wisconsin Electic Power and East Michigan Gas)
                       // Position 10 is the last of the 10 digits.
                       if(!checkDigitWEEnergies(accNum,10))
                          msgCode = provNum;
            }  

            return msgCode;
                                                   
        } catch(Exception e) {
              Debug.println("***** Exception occurred in chkAccountNumber() from DcCommonBO*****" + e);
              throw e;
        }
    }

    /**
    * Check if account number meets check digit rule of "Alpena Power".
    *
    * 
    * @param String account number.
    * @return boolean Returns true if accNum meets check digit rule. Otherwise, returns false.
    * @throws java.lang.Exception
    */    
    public boolean checkDigitAlpenaPower(String accNum)
        throws Exception
    {
        // Checks that are required to validate account number based on provider
        boolean result = false;
        try { 
             /**************************************** Checking Applies to All Providers ***********************************************/
             // All zeros check
             boolean isAllZeros = Pattern.matches("0*",accNum);
    
            /**********************************************************************************************************************
            *                                                Checking for Alpena
            ***********************************************************************************************************************/

            // Checking for All Blanks and length
            boolean isAllBlanks = false;
            boolean isNumber = false;
            // The length is taken after trimming, but the digit and zero patterns test the
            // untrimmed value. Surrounding spaces therefore make isNumber false, and the number
            // fails.
            int accLen = accNum.trim().length();
            if(accLen == 0) {
                isAllBlanks = true; 
            }
            // Checking for only digits
            if(!isAllBlanks)
                isNumber = Pattern.matches("\\d*",accNum);

                // Passes only when the value is exactly 11 digits and not all zeros. There is no
                // arithmetic check digit here.
                if(accLen == 11 && !isAllZeros && !isAllBlanks && isNumber)
                    result = true;
                else
                    result = false;
            

            return result;
        } catch(Exception e) {
              Debug.println("***** Exception occurred in checkDigitAlpenaPower() from DcCommonBO*****" + e);
              throw e;
        }
    }

    /**
    * Check if account number meets check digit rule of "Semco Energy".
    *
    * 
    * @param String account number.
    * @return boolean Returns true if accNum meets check digit rule. Otherwise, returns false.
    * @throws java.lang.Exception
    */
    public boolean checkDigitSemcoEnergy(String accNum)
        throws Exception
    {
        // Checks that are required to validate account number based on provider
        boolean result = true;
        try { 
            /**********************************************************************************************************************
            *                                                Checking for Semco Energy
            ***********************************************************************************************************************/

            // Checking for All Blanks and length
            boolean isAllBlanks = false;
            boolean isNumber = false;
            int accLen = accNum.trim().length();
            if(accLen == 0)
                isAllBlanks = true; 

            // Checking for only digits
            if(!isAllBlanks)
                isNumber = Pattern.matches("\\d*",accNum);

            // A 15-character value must be three digits, one letter, then digits. No other length
            // rule applies to it.
            if( accLen == 15 ) {
                boolean isMatch = Pattern.matches("\\d{3}[a-zA-Z]\\d*",accNum);
                if(!isMatch)
                    result = false;
            }

            else if( isNumber ) {
                // An all-digit value of any other length must be 8 to 12 digits long. Blank or
                // non-digit values fail.
                if( accLen < 8 || accLen > 12 )
                    result = false;
            }
            else // Not a number
                 result = false;

            return result;
        } catch(Exception e) {
                Debug.println("***** Exception occurred in checkDigitSemcoEnergy() from DcCommonBO*****" + e);
                throw e;
        }
    }

    /**
    * Check if account number meets check digit rule of "Consumers Energy".
    *
    * 
    * @param String account number.
    * @param int position of check digit
    * @param boolean switch to apply the exception rule on the leading digits.
    * @return boolean Returns true if accNum meets check digit rule. Otherwise, returns false.
    * @throws java.lang.Exception
    */    
    public boolean checkDigitConsumersEnergy( String accNum,
                                              int position,
                                              boolean validateSw)
        throws Exception
    {
        // Checks that are required to validate account number based on provider
        boolean result = false;
        try { 
            /**********************************************************************************************************************
            *                                                Checking for Consumers Energy
            ***********************************************************************************************************************/

            // Checking for All Blanks and length
            boolean isAllBlanks = false;
            boolean isNumber = false;
            int accLen = accNum.trim().length();
            if(accLen == 0)
                isAllBlanks = true; 

            // Checking for only digits
            if(!isAllBlanks)
                isNumber = Pattern.matches("\\d*",accNum);

            boolean isMatch = false;
            // Only 12-digit values can pass. Every other length returns false.
            if( accLen == 12 && isNumber) {
                // When validateSw is set, a number whose first two digit pairs are in these lists
                // is accepted without a check-digit test.
                if( validateSw )
                    isMatch = Pattern.matches
                              ("(04|05|06|08|09|15|16|19)(01|02|03|04|05|08|09|10|11|12|15|16|17|18|19|22|23|24|25|26|28)\\w*",accNum);

                // Check for exception rule
                if(isMatch)
                    result = true;
                else { // Apply Check digit rule
                      int evenVal = 0;
                      int oddVal = 0;
                      int total = 0;
                      int value = 0;
                      int tmpVal = 0;

                      // The array is indexed from 0, while i counts positions from 1, hence the
                      // i-1 below.
                      int[] digitValues = copyStringToIntArray(accNum);

                      // Positions 1, 3, ..., 11 are doubled and reduced to their digit sum.
                      // Positions 2, 4, ..., 10 are added as they are. For "123456789015" the odd
                      // positions give 2+6+1+5+9+2=25 and the even positions 2+4+6+8+0=20, so the
                      // total is 45.
                      for(int i=1; i<accLen; i++) {
                          if( i%2 == 0 )
                               evenVal = evenVal + digitValues[i-1];
                          else {
                                   // Check sum of all the digits
                                   int tmpNum = digitValues[i-1]*2;
                                   tmpNum = sumOfDigits(tmpNum);
                                   oddVal = oddVal + tmpNum;
                               }
                      }

                      total = evenVal + oddVal;
                      tmpVal = total; // Storing it for later use
                      value = total % 10;
                      // The check digit is the distance up to the next multiple of ten, or 0 when
                      // the total is already one. For a total of 45 this gives (4+1)*10-45=5, so
                      // "123456789015" passes and "123456789012" fails.
                      if( value != 0 ) {
                          if(tmpVal > 0)
                             tmpVal = tmpVal/10;

                         value = (tmpVal+1)*10-total;
                      }
                      // The position is counted from 1, so it must lie in 1..12 or the array index
                      // throws.
                      if(value == digitValues[position-1])
                         result = true;
                   }
          }

          return result;
        } catch(Exception e) {
                Debug.println("***** Exception occurred in checkDigitConsumersEnergy() from DcCommonBO*****" + e);
                throw e;
        }
    }

    /**
    * Check if account number meets check digit rule of "Michigan Gas".
    *
    * 
    * @param String account number.
    * @param int position of check digit
    * @return boolean Returns true if accNum meets check digit rule. Otherwise, returns false.
    * @throws java.lang.Exception
    */    
    public boolean checkDigitMichiganGas(String accNum, int position)
        throws Exception
    {
        // Checks that are required to validate account number based on provider
        boolean result = false;
        try { 
            /**********************************************************************************************************************
            *                                                Checking for Michigan Gas
            ***********************************************************************************************************************/

            // Checking for length
            int accLen = accNum.trim().length();

            // Only the 9-character form of seven digits, a hyphen and digits can pass.
            if(accLen == 9) {
                boolean isMatch = Pattern.matches("\\d{7}[-]\\d*",accNum);
    
                if(isMatch) {
                    int evenVal = 0;
                    int oddVal = 0;
                    int total = 0;
                    // Only the first 7 digits are weighted, because the loop stops at i<8. The
                    // hyphen slot takes no part in the sum.
                    accLen = 8;

                    //** Replace the hyphen at the 8th position with 0 **//
                    accNum = accNum.replace(accNum.charAt(7),'0');
                    int[] digitValues = copyStringToIntArray(accNum);

                    // Positions 1, 3, 5, 7 are doubled and, when above 9, reduced to their digit
                    // sum. Positions 2, 4, 6 are added as they are.
                    for(int i=1; i<accLen; i++) {
                        if(i%2 == 0)
                           evenVal = evenVal + digitValues[i-1];
                        else {
                              int tmp = digitValues[i-1] * 2;
                              if(tmp > 9)
                                 tmp = sumOfDigits(tmp);

                              oddVal = oddVal + tmp;
                          }
                    }
                    total = evenVal + oddVal;
                    int reminder = 0;
                    reminder = total % 10;
                    // The check digit is (10 - total % 10) % 10. For "1234567-4" the odd positions
                    // give 2+6+1+5=14 and the even positions 2+4+6=12, so the total is 26 and the
                    // check digit is 4, which passes.
                    if(reminder > 0)
                        reminder = 10 - reminder;

                    if(reminder == digitValues[position-1])
                        result = true;
                }
            }

            return result;
        } catch(Exception e) {
                Debug.println("***** Exception occurred in checkDigitMichiganGas() from DcCommonBO*****" + e);
                throw e;
        }
    }

    /**
    * Check if account number meets check digit rule of "DTE Energy".
    *
    * 
    * @param String account number.
    * @param String provider id contained in collection.
    * @param int position of check digit
    * @return boolean Returns true if accNum meets check digit rule. Otherwise, returns false.
    * @throws java.lang.Exception
    */    
    public boolean checkDigitDTEEnergy(String accNum, String provider, int position)
        throws Exception
    {
        // Checks that are required to validate account number based on provider
        boolean result = false;
        try { 
            /**************************************** Checking Applies to All Providers ********************************************************/

            // Checking for All Blanks and length
            int accLen = accNum.trim().length();
            // All zeros check
            boolean isAllZeros = Pattern.matches("0*",accNum);

            /**********************************************************************************************************************
            *                                                Checking for DTE Energy
            ***********************************************************************************************************************/

            // Checking for All Blanks and length
            boolean isAllBlanks = false;
            boolean isNumber = false;
            if(accLen == 0)
                isAllBlanks = true; 

            // Checking for only digits
            if(!isAllBlanks)
                isNumber = Pattern.matches("\\d*",accNum);

            boolean isMatch = false;
            // Requires exactly 12 digits that are not all zeros before any arithmetic is done.
            if(accLen == 12 && !isAllZeros && !isAllBlanks && isNumber) {
                     isMatch = true;
             }

            if(isMatch) {
                int evenVal = 0;
                int oddVal = 0;
                int total = 0;
                int tmpVal = 0;

                String oddDigitNumber = "";

                int[] digitValues = copyStringToIntArray(accNum);

                // The six digits at positions 1, 3, ..., 11 are joined into one number rather than
                // summed. At most 999999 doubled still fits in an int.
                for(int i=1; i<accLen; i++) {
                    if( i%2 == 0 )
                       evenVal = evenVal + digitValues[i-1];
                    else 
                       oddDigitNumber = oddDigitNumber + digitValues[i-1];
                }

                oddVal = Integer.parseInt(oddDigitNumber);
                oddVal = oddVal * 2;
                // This doubles the joined number, not each digit. For "123456789012",
                // 135791*2=271582, whose digits sum to 25. The even positions give 2+4+6+8+0=20,
                // so the total is 45.
                oddVal = sumOfDigits(oddVal);
                total = evenVal + oddVal;
                // The absolute difference from 100. For a total of 45 this is 55.
                tmpVal = 100 - total;
                if( tmpVal < 0 )
                     tmpVal = tmpVal * -1;

                int[] digitVals = copyStringToIntArray(String.valueOf(tmpVal));
                int len = digitVals.length;
                // With two or more digits the second digit is compared, here 5, so "123456789012"
                // fails its final 2. A one-digit difference is compared whole.
                if(len >  1) {
                    if(digitVals[1] == digitValues[position-1])
                      result = true;
                } else if(len == 1) {
                        if(digitVals[0] == digitValues[position-1])
                           result = true;
                    }

            }
            return result;
        } catch(Exception e) {
                throw e;
        }
    }

    /**
    * Check if account number meets check digit rule of "Michigan Indiana Power".
    *
    * 
    * @param String account number.
    * @param int position of check digit
    * @return boolean Returns true if accNum meets check digit rule. Otherwise, returns false.
    * @throws java.lang.Exception
    */    
    public boolean checkDigitIndianaMichiganPower(String accNum, int position)
        throws Exception
    {
        // Checks that are required to validate account number based on provider
        boolean result = false;
        try { 
            /**********************************************************************************************************************
            *                                                Checking for Indiana Michigan Power
            ***********************************************************************************************************************/

            // Checking for All Blanks and length 
            int accLen = accNum.trim().length();
            boolean isAllBlanks = false;
            boolean isNumber = false;
            if(accLen == 0)
                isAllBlanks = true; 

            // Checking for only digits
            if(!isAllBlanks)
                isNumber = Pattern.matches("\\d*",accNum);

            boolean isMatch = false;
            // Requires exactly 11 digits beginning with "04".
            if(accLen == 11 && isNumber) {
                isMatch = Pattern.matches("(04)\\d*",accNum);
            }

            if(isMatch) {
                int evenVal = 0;
                int oddVal = 0;
                int total = 0;
                int tmpVal = 0;

                String evenDigitNumber = "";

                int[] digitValues = copyStringToIntArray(accNum);

                // The even positions 2, 4, 6, 8, 10 are joined into one number. The odd positions
                // 1 through 9 are summed.
                for(int i=1; i<accLen; i++) {
                    if(i % 2 == 0)
                       evenDigitNumber = evenDigitNumber + digitValues[i-1];
                    else
                       oddVal = oddVal + digitValues[i-1];
                }

                evenVal = Integer.parseInt(evenDigitNumber);
                evenVal = evenVal * 2;
                // For "04123456789", 42468*2=84936 sums to 30. The odd positions give
                // 0+1+3+5+7=16, so the total is 46.
                evenVal = sumOfDigits(evenVal);
                total = evenVal + oddVal;
                String tmpStr = String.valueOf(total);
                int len = tmpStr.length();
                // Padding to three characters makes index 2 the units digit of the total. For 46
                // this gives "046" and the digit 6.
                for(;len < 3; len++)
                    tmpStr = "0"+tmpStr;

                tmpVal = Integer.parseInt(Character.toString(tmpStr.charAt(2)));
                // The check digit is (10 - units) % 10. For 46 this is 4, so "04123456789" fails
                // against its final 9.
                if( tmpVal != 0 )
                    tmpVal = 10 - tmpVal;

                if(tmpVal == digitValues[position-1])
                    result = true;

            }
            return result;

        } catch(Exception e) {
                Debug.println("***** Exception occurred in checkDigitIndianaMichiganPower() from DcCommonBO*****" + e);
                throw e;
        }
    }

    /**
    * Check if account number meets check digit rule of "WE Energies".
    *
    * 
    * @param String account number.
    * @param int position of check digit
    * @return boolean Returns true if accNum meets check digit rule. Otherwise, returns false.
    * @throws java.lang.Exception
    */    
    public boolean checkDigitWEEnergies(String accNum, int position)
        throws Exception
    {
        // Checks that are required to validate account number based on provider
        boolean result = false;
        try { 
            /**********************************************************************************************************************
            *                                                Checking for WEEnergies(Wisconsin Electic Power and East Michigan Gas)
            ***********************************************************************************************************************/
    
            // Checking for All Blanks and length
            int accLen = accNum.trim().length();
            boolean isAllBlanks = false;
            boolean isNumber = false;
            if(accLen == 0)
                isAllBlanks = true; 

            // Checking for only digits
            if(!isAllBlanks)
                isNumber = Pattern.matches("\\d*",accNum);

            // Only 10-digit values can pass. Blank, non-digit or other-length values return false.
            if(accLen == 10 && isNumber) {

                int tmpVal = 0;
                int[] digitValues = copyStringToIntArray(accNum);

                // Digits 1 to 9 are weighted by their position. For "1111111115" the weighted sum
                // is 1+2+...+9=45.
                for(int i=1; i<accLen; i++)
                    tmpVal = tmpVal + digitValues[i-1]*i;

                String tmpStr = String.valueOf(tmpVal);
                // The sum's characters are compared with the check character. A one-digit sum
                // never passes. For 45 the second character '5' equals the final '5', so the
                // example passes.
                if(tmpStr.length() > 2 && tmpStr.charAt(2) == accNum.charAt(position-1))
                    result = true;
                else if(tmpStr.length() > 1 && tmpStr.charAt(1) == accNum.charAt(position-1))
                    result = true;
            }
            return result;

        } catch(Exception e) {
                Debug.println("***** Exception occurred in checkDigitWEEnergies() from DcCommonBO*****" + e);
                throw e;
        }
    }

    /**
    * returns sum of digits of a given number
    * @param  int Number 
    * @return int Total of all digits for the given number 
    * @throws java.lang.Exception  
    */
    public int sumOfDigits(int number)
        throws Exception
    {
        int sum = 0;

        try {
            // Zero and negative numbers are returned unchanged, because the loop only runs while
            // the number is above 9. For example, 14 gives 5 and 271582 gives 25.
            while(number > 9) {
                sum += number % 10;
                number = number/10;
            }
        } catch(Exception e) {
                Debug.println("***** Exception occurred in sumOfDigits() from DcCommonBO*****" + e);
                throw e;
        }

        sum += number;
        return sum;
    }

    /**
    * returns integer array filled with corresponding digits for a given string value of number.
    * @param  String stringNum
    * @return int[] integer array filled with corresponding digits for a given string value of number. 
    * @throws java.lang.Exception  
    */
    public int[] copyStringToIntArray(String accNum)
        throws Exception
    {    
        int[] digitValues = null;
        try {
            // The array size comes from the trimmed length, but characters are read from the
            // untrimmed string. Any non-digit in that range throws NumberFormatException, which is
            // logged and rethrown.
            int accLen = accNum.trim().length();
            digitValues = new int[accLen];
            for(int i=0; i<accLen; i++)
                 digitValues[i] = Integer.parseInt(Character.toString(accNum.charAt(i)));
        } catch(Exception e) {
              Debug.println("***** Exception occurred in copyStringToIntArray() from DcCommonBO*****" + e);
              throw e;
        }
        
        return digitValues;
    }

    /***********************************************************************************************
     * Utility methods to send alerts
     ***********************************************************************************************/

    /**
     * Sends an alert to the worker assigned to the case, unless the case
     * status is "TN" or "DN".
     * 
     * @param caseNumber  Case Number for which the alert is sent
     * @param loggedInEmpId Employee Id of the logged-in user
     * @param userId User Id associated with the current session
     * @param pageId Page Id from where the alert is triggered 
     * @throws java.lang.Exception
     */
    public void sendCaseAlert(  long caseNumber, 
                                long loggedInEmpId, 
                                String userId,
                                String pageId) 
    throws Exception
    {
        long caseWorker = 0;
        try
        {        
            EmployeeBO employeeBO = new EmployeeBO(conn);
            DcCasesCargo caseCargo = employeeBO.fetchDcCaseCargo( caseNumber);
            // Cases with status "TN" or "DN" get no alert. A null case cargo throws
            // NullPointerException here.
            if((!"TN".equals(caseCargo.getCaseStatusCd())) &&
               (!"DN".equals(caseCargo.getCaseStatusCd())))
            {
                // Trigger the alert to the worker to which the case is assigned
                caseWorker = getAssignedEmployee (new Long(caseNumber));
                // A worker id of zero or less means the case has no assigned worker, so only a log
                // line is written.
                if (caseWorker > 0)
                {
                    // A null user id becomes a single space. The same value is passed as the
                    // additional alert text.
                    if (userId == null)
                        userId = " ";
                    triggerAlert (caseWorker, 
                                  loggedInEmpId, 
                                  new Long(1068L), 
                                  caseNumber, 
                                  userId, 
                                  pageId, 
                                  userId);
                }
                else
                {
                    Debug.println ("caseWorker is  0 from sendCaseAlert of DcCommonBO");
                }
            }
            
        }
        catch( Exception e )
        {
            Debug.print("Exception in SendAlert(caseNumber) from DCCOmmonBo");
            throw e;
        }
    }
    
    /**
     * Triggers the alert for the case worker, unless the case worker is the
     * logged-in employee or the same alert is already outstanding.
     * 
     * @param caseWorker Employee Id
     * @param loggedInEmpId Employee Id of the logged-in user
     * @param alertId Alert id to be triggered
     * @param caseNumber Case number
     * @param userId  User id 
     * @param pageId Page id
     * @param additionalText Additional alert text
     * @throws java.lang.Exception
     */
    private void triggerAlert (long caseWorker, 
                               long loggedInEmpId, 
                               Long alertId, 
                               long caseNumber, 
                               String userId, 
                               String pageId,
                               String additionalText) 
    throws Exception
    {  
        try
        {
            HashMap hshParams = null;
    
            // No alert is raised when the assigned worker is the logged-in employee.
            if (caseWorker != loggedInEmpId)
            {
                boolean alertExists = false;
                AlEmployeeAlertCollection  alertColl = new AlEmployeeAlertCollection();
                AlEmployeeAlertCargo[]  empAlertCargo = null;
                // These are the case number, worker and alert id as strings. Any matching
                // outstanding alert suppresses a new one, so repeated calls do not stack
                // duplicates.
                String[] params = new String[3];
                params[0] = String.valueOf(caseNumber);
                params[1] = String.valueOf(caseWorker);
                params[2] = String.valueOf(alertId);
                Object[] methodArgs =  new Object[1];
                methodArgs[0] = params;
                empAlertCargo = ((AlEmployeeAlertCargo[]) alertColl.select("findByOutstandingAlertsForRecoupmentSpecialist", 
                                      methodArgs));
                if( empAlertCargo != null && empAlertCargo.length > 0 )
                {
                    alertExists = true;
                }

                if (!alertExists)
                {
                    hshParams = new HashMap();
                    AlIAlerts alertObject = AlAlertManager.getInstance();
                    hshParams.put("CASE_NUM",new Long(caseNumber));
                    hshParams.put("APP_NUM","");
                    hshParams.put("EMP_ID",new Long(caseWorker));
                    hshParams.put("ALERT_ID", alertId);
                    hshParams.put("CALLING_PG_ID", pageId);
                    hshParams.put("CREATE_USER", userId);
                    // The creation date comes from getCurrentDate at the moment the alert is
                    // built.
                    hshParams.put("CREATE_DT", getCurrentDate());
                    hshParams.put("ADDITIONAL_ALERT_TEXT", additionalText);
    
                    try
                    {
                        alertObject.generateAlert(hshParams);
                    } 
                    catch (Exception e) 
                    {
                        throw e;
                    }
                }
                
            }
        } 
        catch (Exception e) 
        {
            Debug.println("Exception in triggerAlert of DcCommonBO.java");
            throw e;
        }
    }
    
	/***********************************************************************************************
	 * Gets all the active/pending cases for the individual
	 ***********************************************************************************************/
	public static VDcCaseIndividualsCargo[] getAllActiveCasesForIndividual(long indvId, long caseNumber) throws Exception
	{
		Debug.println("In DcCommonBO :: getAllActiveCases");
		VDcCaseIndividualsCargo indvCaseCargo = new VDcCaseIndividualsCargo();
		VDcCaseIndividualsCollection indvCaseColl = new VDcCaseIndividualsCollection();
		VDcCaseIndividualsCargo[] results; 
		indvCaseCargo.setT2IndvId(indvId);
		indvCaseCargo.setT1CaseNum(caseNumber);
		// The collection is cleared before the filter cargo is set, so only this individual and
		// case number are used as query criteria.
		indvCaseColl.clear();
		indvCaseColl.setCargo(indvCaseCargo);

		try
		{
			// Exceptions from the select are logged with the query name and rethrown to the
			// caller.
			results = ( VDcCaseIndividualsCargo[])indvCaseColl.select("findAllActiveCasesForIndv");

		}
		catch(Exception e)
		{
			Debug.println(" Exception in DcCommonBO :: getAllActiveCases :: findByAllActiveCases " + e);
			throw e;
		}
		Debug.println("Exit DcCommonBO :: getAllActiveCases :: VDcCaseIndividualsCargo");

		return results;
	}
	
	//end getAllActiveCasesForIndividual   
}
