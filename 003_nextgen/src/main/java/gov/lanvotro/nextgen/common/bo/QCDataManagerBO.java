/*
 * Looks up employee, unit, office mail-code and benefit data through finder collections that all
 * share the one JDBC connection given at construction. Each instance method builds a key array or
 * a finder cargo, runs one named select and reads only the first row returned. Lookups that must
 * return a value (employee, unit name, mail code) throw GenericRunTimeException when nothing is
 * found. The boolean checks return false instead. The mail-code map is loaded once for the class
 * and shared by every instance. getAidType is a static code translation that needs no connection.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BiEbtDormantCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiFsDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeMailcodesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoUnitsCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiEbtDormantCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiFsDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficeMailcodesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoUnitsCollection;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

public class QCDataManagerBO
{

    /**
     * Loaded once when the class initialises and shared by every instance. getMailCd translates
     * office mail codes through it and fails up front when it is null.
     */
    private static final Map _mailCodeData = ALSOPUtil.getRefTable("MAILCODE");
    /**
     * Every collection created by the instance methods runs on this connection. The class never
     * opens or closes it.
     */
    private Connection conn = null;

    public QCDataManagerBO(Connection aConn)
    {
        conn = aConn;
    }

    /**
     * Returns a map built from the first employee row effective for aEmpId at aEndDate. Keys are
     * column-like names such as FIRST_NAME and UNIT_NUM, and numeric values are boxed as Long.
     * Finder errors and an empty result both become a message that is thrown once at the end, so
     * the method never returns null.
     */
    public HashMap getEmployeeDetails(long aEmpId, Timestamp aEndDate) throws GenericRunTimeException
    {
        String exceptionMessage = null;
        HashMap empDetails = null;
        try
        {
            MoEmployeesCollection aMoEmployeeCollection = new MoEmployeesCollection(conn);
            MoEmployeesCargo[] moEmployeeCargos = null;
            Object[] objParams =
            {
                new Long(aEmpId), aEndDate
            };
            try
            {
                // Parameters are positional: the employee id first, then the effective end date.
                moEmployeeCargos = (MoEmployeesCargo[]) aMoEmployeeCollection.select("findByEffEmpId", objParams);
            }
            catch (Exception e)
            {
                exceptionMessage = "findByEffEmpId() failed " + "while retrieving records from MO_EMPLOYEES-->" + e.getMessage();
            }

            // A finder failure skips the row handling, so its message is not replaced by the
            // missing-employee message.
            if (exceptionMessage == null)
            {
                if ((moEmployeeCargos != null) && (moEmployeeCargos.length > 0))
                {
                    empDetails = new HashMap();
                    // Only the first row is used when the finder returns several.
                    empDetails.put("FIRST_NAME", moEmployeeCargos[0].getFirstName());
                    empDetails.put("LAST_NAME", moEmployeeCargos[0].getLastName());
                    empDetails.put("MID_NAME", moEmployeeCargos[0].getMidName());
                    empDetails.put("PREFIX", moEmployeeCargos[0].getPrefixName());
                    empDetails.put("SUFFIX", moEmployeeCargos[0].getSufxName());
                    empDetails.put("JOB_TITLE", moEmployeeCargos[0].getJobTitleCd());
                    empDetails.put("UNIT_NUM", new Long(moEmployeeCargos[0].getUnitNum()));
                    empDetails.put("PRI_OFF", new Long(moEmployeeCargos[0].getPriOfficeNum()));
                    empDetails.put("EMP_ID", new Long(moEmployeeCargos[0].getEmpId()));
                }
                else
                {
                    exceptionMessage = "Employee information missing for " + aEmpId + " for effective end date: " + ALSOPUtil.getStringFromTS(aEndDate);
                }
            }
        }
        catch (Exception e)
        {
            // Catches failures outside the finder call, such as building the collection or
            // formatting the date for the message, and replaces any earlier message.
            exceptionMessage = "getEmployeeDetails() Failed --> " + e.getMessage();
        }
        if (exceptionMessage != null)
        {
            throw new GenericRunTimeException(exceptionMessage);
        }
        return empDetails;
    }

    /**
     * Returns the unit name of the first MO_UNITS row for aUnitNum. A finder failure and a null or
     * empty result both throw, so a missing unit never comes back as null; a row whose name is
     * null is returned as null.
     */
    public String getUnitName(long aUnitNum) throws GenericRunTimeException
    {
        // This one-element array is only a placeholder and is replaced by the select result below.
        MoUnitsCargo[] moUnitsCargo =
        {
            new MoUnitsCargo()
        };

        MoUnitsCargo result = null;
        MoUnitsCollection moUnitsColl = new MoUnitsCollection(conn);
        Object[] unitKey =
        {
            new Long(aUnitNum)
        };
        String unitName = null;
        try
        {
            moUnitsCargo = (MoUnitsCargo[]) moUnitsColl.select("findByUnitNum", unitKey);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException("The given Unit Number " + aUnitNum + " is missing in the MO_UNITS. Following exception has occurred: " + e.getMessage());
        }
        if ((moUnitsCargo != null) && (moUnitsCargo.length > 0))
        {
            unitName = moUnitsCargo[0].getUnitName();
            return unitName;
        }
        throw new GenericRunTimeException("The given Unit Number " + aUnitNum + " is missing in the MO_UNITS");
    }

    /**
     * Runs the dormant-case finder with a cargo that carries only the EDG number. Returns true
     * when any returned row has an EDG number equal to aEdgNum; an empty result gives false. Any
     * error inside the try, including a null result array, surfaces as GenericRunTimeException.
     */
    public boolean isEdgDormant(long aEdgNum) throws GenericRunTimeException
    {

        boolean dormant = false;
        int loopSize = 0;
        BiEbtDormantCargo finderCargo = new BiEbtDormantCargo();
        BiEbtDormantCargo[] resultCargo = null;

        finderCargo.setEdgNum(aEdgNum);

        BiEbtDormantCargo[] toFindby =
        {
            finderCargo
        };
        BiEbtDormantCollection edEligColl = new BiEbtDormantCollection(conn);

        try
        {
            resultCargo = (BiEbtDormantCargo[]) edEligColl.select("findByDormantCase", toFindby);

            loopSize = resultCargo.length;
            // The scan does not stop at the first match; further matches leave the result true.
            for (int i = 0; i < loopSize; i++)
            {
                if (resultCargo[i].getEdgNum() == aEdgNum)
                {
                    dormant = true;
                }
            }
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException("In method isEdgDormant() error getting Dormant data for EDG_NUM " + aEdgNum + " due to the following exception " + e.getMessage());
        }

        return dormant;
    }

    /**
     * Trims toa and compares it ignoring case: TP06 gives 3 and TP09 gives 1, while null, blank or
     * any other code gives null. For example, " tp09 " trims to "tp09" and returns 1.
     */
    public static String getAidType(String toa)
    {

        String aidType = null;

        if (toa != null)
        {
            toa = toa.trim();
            if (toa.length() > 0)
            {
                if (toa.equalsIgnoreCase("TP06"))
                {
                    aidType = "3";
                }
                else if (toa.equalsIgnoreCase("TP09"))
                {
                    aidType = "1";
                }
            }
        }

        return aidType;
    }

    /**
     * Returns true when the finder yields at least one detail row with benefit type MN for the
     * case, EDG number and issue date. benefitMonth is not part of the search and is used only in
     * the error message.
     */
    public boolean checkFsBenefit(long aCaseNum, long aEdgNum, Timestamp benefitMonth, Timestamp issueDt) throws GenericRunTimeException
    {

        BiFsDetailCargo finderCargo = new BiFsDetailCargo();
        BiFsDetailCargo[] resultCargo = null;

        finderCargo.setCaseNum(aCaseNum);
        finderCargo.setEdgNum(aEdgNum);
        finderCargo.setIssueDt(issueDt);
        // Only the MN benefit type is matched here and in checkNoFsBenefit.
        finderCargo.setBenefitTypeCd("MN");

        BiFsDetailCargo[] toFindby =
        {
            finderCargo
        };
        BiFsDetailCollection biFsColl = new BiFsDetailCollection(conn);

        try
        {
            resultCargo = (BiFsDetailCargo[]) biFsColl.select("findByBenefitMonEdgNumIssueDt", toFindby);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException("In method checkFsBenefit() error in getting FS benefit betails from BI for sample month " + ALSOPUtil.getStringFromTS(benefitMonth) + " due to the following exception " + e.getMessage());
        }

        return ((resultCargo != null) && (resultCargo.length > 0));

    }

    /**
     * First runs the same issue-date finder as checkFsBenefit, and returns false without a further
     * query when that finds rows. Only when it finds none does it run findByBenefitMonEdgNum on
     * the same finder cargo, returning true if that yields any row.
     */
    public boolean checkNoFsBenefit(long aCaseNum, long aEdgNum, Timestamp benefitMonth, Timestamp issueDt) throws GenericRunTimeException
    {

        boolean retVal = false;
        BiFsDetailCargo finderCargo = new BiFsDetailCargo();
        BiFsDetailCargo[] resultCargo = null;

        finderCargo.setCaseNum(aCaseNum);
        finderCargo.setEdgNum(aEdgNum);
        finderCargo.setIssueDt(issueDt);
        finderCargo.setBenefitTypeCd("MN");

        BiFsDetailCargo[] toFindby =
        {
            finderCargo
        };
        BiFsDetailCollection biFsColl = new BiFsDetailCollection(conn);

        try
        {
            resultCargo = (BiFsDetailCargo[]) biFsColl.select("findByBenefitMonEdgNumIssueDt", toFindby);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException("In method checkNoFsBenefit() error in getting FS benefit betails from BI for current sample month " + ALSOPUtil.getStringFromTS(benefitMonth) + " due to the following exception " + e.getMessage());
        }

        if ((resultCargo == null) || (resultCargo.length == 0))
        {
            // priorMonth is one month before benefitMonth and is used only in the error message
            // below.
            Timestamp priorMonth = ALSOPUtil.addMonths(benefitMonth, -1);
            try
            {
                resultCargo = (BiFsDetailCargo[]) biFsColl.select("findByBenefitMonEdgNum", toFindby);
            }
            catch (Exception e)
            {
                throw new GenericRunTimeException("In method checkNoFsBenefit() error in getting FS benefit betails from BI for prior sample month " + ALSOPUtil.getStringFromTS(priorMonth) + " due to the following exception " + e.getMessage());
            }

            retVal = ((resultCargo != null) && (resultCargo.length > 0));
        }

        return retVal;

    }

    /**
     * Translates the mail code of the office's first MO_OFFICE_MAILCODES row through the shared
     * reference map. A code absent from the map yields an empty string. An unloaded map, a finder
     * error or no row for the office each throw.
     */
    public String getMailCd(long aOfficeNum) throws GenericRunTimeException
    {
        if (_mailCodeData == null)
        {
            throw new GenericRunTimeException("Failed to load mail code information");
        }

        MoOfficeMailcodesCollection aMailcodesCollection = new MoOfficeMailcodesCollection(conn);
        MoOfficeMailcodesCargo[] moMailcodesCargos = null;
        MoOfficeMailcodesCargo mailCodesCargo = new MoOfficeMailcodesCargo();
        mailCodesCargo.setOfficeNum(aOfficeNum);
        Object[] objParams =
        {
            mailCodesCargo
        };
        try
        {
            moMailcodesCargos = (MoOfficeMailcodesCargo[]) aMailcodesCollection.select("findByOfficeNumber", objParams);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException("In method getMailCd(), " + "finder findByOfficeNumber() failed while " + "retrieving records from MO_OFFICE_MAILCODES --> " + e.getMessage());
        }

        if ((moMailcodesCargos != null) && (moMailcodesCargos.length > 0))
        {
            String mailCode = (String) _mailCodeData.get(moMailcodesCargos[0].getMailCd());
            return (mailCode == null) ? "" : mailCode;
        }
        else
        {
            throw new GenericRunTimeException("The given Office Number " + aOfficeNum + " is missing in table MO_OFFICE_MAILCODES.");
        }
    }
}
