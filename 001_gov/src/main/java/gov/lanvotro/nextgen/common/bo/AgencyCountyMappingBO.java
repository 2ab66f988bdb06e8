/*
 * Looks up agency codes and programs by running named queries on AgencyCountyMappingCollection,
 * and checks office numbers against the BESTCOUNTIES reference table. Each method that queries
 * AgencyCountyMappingCollection puts its parameters in an Object array whose order must match the
 * named query, reads fields from the returned cargo array, and logs any exception before
 * rewrapping it as a GenericRunTimeException. The reference-table methods parse each row's
 * OFFICENUM additional value into a Long. A separate method answers whether a case has SNAP
 * authorisation rows by querying VEdEligibilityIndvCollection.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.AgencyCountyMappingCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.AgencyCountyMappingCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityIndvCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * This Class holds the methods that are common across jobs and dss and self services agencies for the countyfips(officeNum).
 */
public class AgencyCountyMappingBO extends AbstractBO implements Serializable
{
    private Logger logger = Logger.getLogger(AgencyCountyMappingBO.class);

    /**
     * Returns the agency code from the first row the query yields for the office, or null when it
     * yields none; any further matching rows are ignored.
     */
    public String getAgencyCdFromOfficeNum(long officeNum) throws GenericRunTimeException
    {
        AgencyCountyMappingCollection agencyCountyMapColl = null;
        AgencyCountyMappingCargo[] AgencyCountyMapArr = null;
        Object params[];
        String retAgencyCd = null;
        try
        {
            agencyCountyMapColl = new AgencyCountyMappingCollection();
            // The long is boxed into the parameter array, and the array order is the bind order
            // the named query expects.
            params = new Object[] {officeNum};
            AgencyCountyMapArr = (AgencyCountyMappingCargo[]) agencyCountyMapColl.select("getAgencyCdFromOfficeNum", params);

            if (AgencyCountyMapArr != null && AgencyCountyMapArr.length > 0)
                {
                    retAgencyCd = AgencyCountyMapArr[0].getAgencyCd();
                }

        }
        catch (Exception ex)
        {
            logger.error("AgencyCountyMappingBO : getAgencyCdFromOfficeNum :Exception", ex);
            throw new GenericRunTimeException(ex.getMessage(), ex);
        }
        return retAgencyCd;
    }

    /**
     * This method returns multiple agencyCds for a given officenum.
     * 
     * @param officeNum
     * @return
     * @throws GenericRunTimeException
     */
    public List<String> getAgencyCdFromOfficeNumForJobs(long officeNum) throws GenericRunTimeException
    {
        AgencyCountyMappingCollection agencyCountyMapColl = null;
        AgencyCountyMappingCargo[] AgencyCountyMapArr = null;
        List<String> agencyCdList = new ArrayList<String>();
        try
        {
            agencyCountyMapColl = new AgencyCountyMappingCollection();
            Object params[] = {officeNum};
            // Unlike getAgencyCdFromOfficeNum, every matching row adds its code, and a query with
            // no rows gives an empty list rather than null.
            AgencyCountyMapArr = (AgencyCountyMappingCargo[]) agencyCountyMapColl.select("getAgencyCdFromOfficeNumForJobs", params);

            if (AgencyCountyMapArr != null && AgencyCountyMapArr.length > 0)
                {
                    for (AgencyCountyMappingCargo cargo : AgencyCountyMapArr)
                    {
                        agencyCdList.add(cargo.getAgencyCd());
                    }
                }

        }
        catch (Exception ex)
        {
            logger.error("AgencyCountyMappingBO : getAgencyCdFromOfficeNumForJobs :Exception ", ex);
            throw new GenericRunTimeException(ex.getMessage(), ex);
        }
        return agencyCdList;
    }

    /**
     * This method returns programs for a particular agency of specific countyfips.
     * 
     * @param officeNum
     * @param agencyCd
     * @return
     * @throws GenericRunTimeException
     */
    public String getProgramFromAgency(long officeNum, String agencyCd) throws GenericRunTimeException
    {
        AgencyCountyMappingCollection agencyCountyMapColl = null;
        AgencyCountyMappingCargo[] AgencyCountyMapArr = null;
        Object params[];
        String retAgencyCd = null;
        try
        {
            agencyCountyMapColl = new AgencyCountyMappingCollection();
            params = new Object[] {officeNum, agencyCd};
            // Parameters go in office-then-agency order; the first row's program is returned, or
            // null when nothing matches, and retAgencyCd holds that program.
            AgencyCountyMapArr = (AgencyCountyMappingCargo[]) agencyCountyMapColl.select("getProgramFromOfficeNumAndAgency", params);

            if (AgencyCountyMapArr != null && AgencyCountyMapArr.length > 0)
                {
                    retAgencyCd = AgencyCountyMapArr[0].getProgram();
                }

        }
        catch (Exception ex)
        {
            logger.error("AgencyCountyMappingBO : getProgramFromAgency :Exception", ex);
            throw new GenericRunTimeException(ex.getMessage(), ex);
        }
        return retAgencyCd;
    }

    public boolean validateOfficeNum(long officeNum) throws GenericRunTimeException
    {
        List officeNums = new ArrayList();
        try
        {
            // Each BESTCOUNTIES row's OFFICENUM additional value is parsed with Long.parseLong, so
            // a non-numeric value throws NumberFormatException, which is logged and rewrapped
            // below.
            RefTableData[] bestCounties = (FwReferenceTableManager.getReferenceTableData(true, "BESTCOUNTIES")).getRefTableData();
            for (RefTableData best : bestCounties)
            {
                Long bestCountyLong = Long.parseLong(best.getRefrTableAddiData().get("OFFICENUM").toString());
                officeNums.add(bestCountyLong);
            }
            // officeNum is boxed to a Long for contains, so the check compares Long values: an
            // OFFICENUM of "17" matches officeNum 17.
            if (!officeNums.contains(officeNum))
                {
                    return false;
                }
            return true;
        }
        catch (Exception ex)
        {
            logger.error("AgencyCountyMappingBO : validateOfficeNum :Exception", ex);
            throw new GenericRunTimeException(ex.getMessage(), ex);
        }
    }

    public List getAgencyList(long officeNum) throws GenericRunTimeException
    {
        AgencyCountyMappingCollection agencyCountyMapColl = null;
        AgencyCountyMappingCargo[] AgencyCountyMapArr = null;
        Object params[];
        List agenciesList = new ArrayList();
        try
        {
            agencyCountyMapColl = new AgencyCountyMappingCollection();
            params = new Object[] {officeNum};

            AgencyCountyMapArr = (AgencyCountyMappingCargo[]) agencyCountyMapColl.select("getAgencyList", params);
            if (AgencyCountyMapArr != null && AgencyCountyMapArr.length > 0)
                {
                    for (int i = 0; i < AgencyCountyMapArr.length; i++)
                        {
                            String agencyCd = AgencyCountyMapArr[i].getAgencyCd();
                            agenciesList.add(agencyCd);
                        }
                }
            else
                {
                    // No rows yields null here, not an empty list, so callers must check for null.
                    return null;
                }
            return agenciesList;
        }
        catch (Exception ex)
        {
            logger.error("AgencyCountyMappingBO : getAgencyList :Exception", ex);
            throw new GenericRunTimeException(ex.getMessage(), ex);
        }
    }

    public List<String> getAgencyForCountyAndProgram(long officeNum, String programCode) throws GenericRunTimeException
    {

        AgencyCountyMappingCollection agencyCountyMapColl = null;
        AgencyCountyMappingCargo[] agencyCountyMapArr = null;
        Object params[];
        List agenciesList = new ArrayList();
        // Two program codes are translated before the query runs: WORC is looked up as JOBS and
        // SNAPET as BEST, and any other code, including null, passes through unchanged.
        if ("WORC".equals(programCode))
            {
                programCode = "JOBS";
            }

        if ("SNAPET".equals(programCode))
            {
                programCode = "BEST";
            }

        try
        {
            agencyCountyMapColl = new AgencyCountyMappingCollection();
            params = new Object[] {officeNum, programCode};

            agencyCountyMapArr = (AgencyCountyMappingCargo[]) agencyCountyMapColl.select("findAgencyForCountyAndProgram", params);
            if (agencyCountyMapArr != null && agencyCountyMapArr.length > 0)
                {
                    for (int i = 0; i < agencyCountyMapArr.length; i++)
                        {
                            String agencyCd = agencyCountyMapArr[i].getAgencyCd();
                            agenciesList.add(agencyCd);
                        }
                }
            else
                {
                    // As in getAgencyList, no match returns null rather than an empty list.
                    return null;
                }
            return agenciesList;
        }
        catch (Exception ex)
        {
            logger.error("AgencyCountyMappingBO : getAgencyForCountyAndProgram :Exception", ex);
            throw new GenericRunTimeException(ex.getMessage(), ex);
        }

    }

    public List<Long> getBESTCountyOfficesNums()
    {
        List<Long> officeNums = new ArrayList<Long>();
        logger.error("AgencyCountyMappingBO : getAgencyForCountyAndProgram Start of method");

        try
        {
            // Parses rows the same way as validateOfficeNum, but a failure is only logged: the
            // loop stops at the failing row, and the office numbers parsed before it are still
            // returned, possibly as an empty list.
            RefTableData[] bestCounties = (FwReferenceTableManager.getReferenceTableData(true, "BESTCOUNTIES")).getRefTableData();
            for (RefTableData best : bestCounties)
            {
                Long bestCountyLong = Long.parseLong(best.getRefrTableAddiData().get("OFFICENUM").toString());
                officeNums.add(bestCountyLong);
            }
        }
        catch (Exception ex)
        {
            logger.error("AgencyCountyMappingBO : getBESTCountyOfficesNums :Exception", ex);
        }
        logger.error("AgencyCountyMappingBO : getAgencyForCountyAndProgram  End of method");
        return officeNums;
    }

    public String getBestCountyOfficeNumString()
    {
        String strBESTCounty = "";
        // Turns the list's brackets into spaces, so [17, 23] becomes " 17, 23 " with its comma
        // separators kept and a space at each end; an empty list gives two spaces.
        strBESTCounty = this.getBESTCountyOfficesNums().toString().replace('[', ' ');
        strBESTCounty = strBESTCounty.replace(']', ' ');
        return strBESTCounty;
    }

    public boolean checkAuthorisationStatusOfSNAPRecords(long caseNumber) throws Exception
    {
        Object param[] = null;
        VEdEligibilityIndvCollection indvColl = null;
        VEdEligibilityIndvCargo[] indvCargoArr = null;
        try
        {

            param = new Object[] {caseNumber};
            indvCargoArr = null;
            indvColl = new VEdEligibilityIndvCollection();
            indvCargoArr = (VEdEligibilityIndvCargo[]) indvColl.select("getAuthorisationStatusOfSNAP", param);
            // Returns false once the getAuthorisationStatusOfSNAP query returns any row for the
            // case, and true when it returns null or no rows.
            if ((null != indvCargoArr) && (indvCargoArr.length > 0))
                {
                    return false;
                }
        }
        catch (Exception ex)
        {
            logger.error("AgencyCountyMappingBO : checkAuthorisationStatusOfSNAPRecords :Exception", ex);
            // Unlike the other query methods, this one rethrows the original exception after
            // logging it, without wrapping it.
            throw ex;
        }
        return true;
    }
}
