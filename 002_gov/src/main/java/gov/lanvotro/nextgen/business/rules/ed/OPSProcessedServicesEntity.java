package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceDtlsCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.IRList;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.RList;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.Iterator;
import java.util.List;

/**
 * Turns service detail cargos into rules entities, and writes retro changes made by the rules back
 * onto those cargos.
 */
public class OPSProcessedServicesEntity
{

    /** IRules Factory Instance */
    private IEntityFactory ef = null;

    /**
     * Constructor
     * @param ef	IRules Factory instance
     */
    public OPSProcessedServicesEntity(IEntityFactory ef)
    {
        this.ef = ef;
    }

    /** 
     * Loads all Processed Eligible Ed Services based on the Current Eligibility Indicator.
     * @param arrServices list of Ed Services Details
     * @return IRList of Ed Services 
     */
    public IRList loadEdServices(List arrServices) throws EDBCException
    {
        Iterator it = arrServices.iterator();
        EdIndvServiceDtlsCargo serviceCargo = null;
        RList serviceList = new RList();
        IEntity entity = null;

        //Get the Current Eligibility Indicator and populate the entity
        //if Ed Service details are eligible (EligInd is 'P')for processing
        while (it.hasNext())
        {
            serviceCargo = (EdIndvServiceDtlsCargo) it.next();

            // Only cargos whose current eligibility indicator is 'P' become entities. The result
            // keeps input order and can be shorter than the input, or empty.
            if (serviceCargo.getCurrentEligInd() == 'P')
            {
                entity = populateServicesEntity(serviceCargo);
                serviceList.addTo(entity);
            }
        } //while loop ends here

        return serviceList;
    }

    /**
     * Loads Processed Eligible Ed Services information to IEntity
     * @param serviceCargo Ed Services Cargo
     * @return IEntity of Ed Service's information
     */
    private IEntity populateServicesEntity(EdIndvServiceDtlsCargo serviceCargo)
        throws EDBCException
    {
        IEntity entity = null;

        try
        {
            // processRetroValue reads back several of these attribute names, so a rename here must
            // be matched there.
            entity = ef.createEntity("edgindvsrveligibility");
            entity.populate("casenum", serviceCargo.getCaseNum());
            entity.populate("indvid", serviceCargo.getIndvId());
            entity.populate("edgnum", serviceCargo.getEdgNum());
            entity.populate("datatype", serviceCargo.getDataTypeCd());
            entity.populate(
                "srvsequencenum",
                serviceCargo.getSrvSequenceNum());
            entity.populate(
                "srvhistoryseq",
                serviceCargo.getSrvHistorySeq());
            // Optional fields that are null are left unpopulated rather than set to null.
            if (serviceCargo.getBeginDt() != null)
            {
                entity.populate(
                    "srvbegindt",
                    ef.getRObject(serviceCargo.getBeginDt()));
            }
            if (serviceCargo.getEndDt() != null)
            {
                entity.populate(
                    "srvenddt",
                    ef.getRObject(serviceCargo.getEndDt()));
            }
            if (serviceCargo.getServiceGroupCd() != null)
            {
                entity.populate(
                    "servicegroupcd",
                    serviceCargo.getServiceGroupCd());
            }
            if (serviceCargo.getServiceCd() != null)
            {
                entity.populate(
                    "servicecd",
                    serviceCargo.getServiceCd());
            }
            if (serviceCargo.getSasStatusCd() != null)
            {
			    entity.populate(
				"SasStatusCd",
			    serviceCargo.getSasStatusCd());			    
            }
            if (serviceCargo.getFailureReasonCd() != null)
            {
                entity.populate(
                    "failurereasoncd",
                    serviceCargo.getFailureReasonCd());
            }

        }
        catch (RulesException ex)
        {
            // Only RulesException is wrapped here. It becomes an EDBCException with code 3.
            throw new EDBCException(
                EDBCException.MAJOR,
                "OPSEdServicesEntity", "populateServicesEntity", ex);
        }

        return entity;
    }
    /**
     * Helper methods for Retro Change of Ed Services. If the Retro flag
     * of an entity is 'TRUE' then the method processes the EdService
     * details with the changed values.
     * @param services List of Ed services from Datahandler.
     * @param rList RList of Retro Changes
     */
    public void changeEdServices(List services, IRList rList)
        throws EDBCException
    {
        // The array holds the same cargo objects as the list, so retro updates made through it are
        // visible to the caller's list.
        EdIndvServiceDtlsCargo[] serviceCargos = getServiceCargos(services);
        boolean bRetro = false;
        IEntity entity = null;
        // A null list means there are no retro changes, and no cargo is modified.
        if (rList != null)
        {
            int iSize = rList.size();
            for (int i = 0; i < iSize; i++)
            {
                try
                {
                    entity = (IEntity) rList.get(i);
                    // Only entities whose retroChange flag is true are applied. The others are
                    // skipped.
                    bRetro =
                        entity
                            .getIRObject("retroChange")
                            .booleanValue();
                    if (bRetro == true)
                    {
                        processRetroValue(entity, serviceCargos);
                    }
                }
                catch (RulesException ex)
                {
                    throw new EDBCException(
                        EDBCException.MAJOR,
                        "OPSEdServicesEntity", "retroChangeEdServices", ex);
                }
            }
        }
    }
    /**
     * Converts Services details from List to EdIndvServiceDtlsCargo[].
     * @param arrServices List of Ed services from Datahandler
     * @return EdIndvServiceDtlsCargo Array of Ed services.
     */
    private EdIndvServiceDtlsCargo[] getServiceCargos(List arrServices)
    {
        int iSize = arrServices.size();
        int i = 0;
        // The array is sized from the list and filled in iteration order.
        EdIndvServiceDtlsCargo[] serviceCargos =
            new EdIndvServiceDtlsCargo[iSize];

        Iterator it = arrServices.iterator();
        while (it.hasNext())
        {
            serviceCargos[i] = (EdIndvServiceDtlsCargo) it.next();
            i++;
        }
        return serviceCargos;
    }
    /**
     * Retro Change method for changing the values of EdServices.
     * @param entity Retro Change linked to entity.
     * @param serviceCargos EdIndvServiceDtlsCargo Array of Ed services.
     * @throws EDBCException 
     */
    private void processRetroValue(
        IEntity entity,
        EdIndvServiceDtlsCargo[] serviceCargos)
        throws EDBCException
    {
        // A cargo matches on individual id, sequence number, history sequence and exact begin
        // date, and on service group and data type ignoring case. Every matching cargo is updated,
        // not only the first.
        long indvId = 0;
        String sServiceGroupCd = null;
        String sDataType = null;
        long lSeqNum = 0;
        long lHisSeqNum = 0;
        Timestamp tsBeginDt = null;
        Timestamp tsEndDt = null;
        String sEligRsltCd = null;
        String sFailureReasonCd = null;
        // An end date that is absent, or equal to this open-ended high date, never overwrites the
        // cargo's end date.
        Timestamp tsHighDt = DateComparisons.getTimestamp("12/31/9999");

        try
        {
            indvId = entity.getIRObject("indvid").longValue();
            sServiceGroupCd =
                entity.getIRObject(
                    "servicegroupcd").stringValue();
            sDataType = entity.getIRObject("datatype").stringValue();
            lSeqNum = entity.getIRObject("srvsequencenum").longValue();
            lHisSeqNum =
                entity.getIRObject("srvhistoryseq").longValue();
            tsBeginDt = entity.getIRObject("srvbegindt").timeValue(ef);
            tsEndDt = entity.getIRObject("srvenddt").timeValue(ef);

            // Codes are upper-cased before they are copied, so cargos receive one case whatever
            // the rules produced.
            if (entity.getIRObject("serviceeligrsltcd") != null)
            {
                sEligRsltCd =
                    entity
                        .getIRObject("serviceeligrsltcd")
                        .stringValue()
                        .toUpperCase();
            }

            if (entity.getIRObject("FailureReasonCd") != null)
            {
                sFailureReasonCd =
                    entity
                        .getIRObject("FailureReasonCd")
                        .stringValue()
                        .toUpperCase();

            }
        }
        catch (RulesException ex)
        {
            // A rules error while reading the entity stops the method before any cargo is changed.
            throw new EDBCException(
                EDBCException.MAJOR,
                "OPSEdServicesEntity", "processRetroValue", ex);
        }

        //Set Retro values for Ed Services array.
        for (int i = 0; i < serviceCargos.length; i++)
        {
            if ((indvId == serviceCargos[i].getIndvId())
                && (sServiceGroupCd
                    .equalsIgnoreCase(serviceCargos[i].getServiceGroupCd()))
                && (sDataType
                    .equalsIgnoreCase(serviceCargos[i].getDataTypeCd()))
                && (lSeqNum == serviceCargos[i].getSrvSequenceNum())
                && (lHisSeqNum == serviceCargos[i].getSrvHistorySeq())
                && (tsBeginDt.equals(serviceCargos[i].getBeginDt())))
            {

                if ((tsEndDt != null) && (!tsEndDt.equals(tsHighDt)))
                {
                    serviceCargos[i].setEndDt(tsEndDt);
                }

                //Removes the last processed status cd of Ed service detail
                serviceCargos[i].setSasStatusCd("");

                //If retro value of eligibilityResultCd is null then it is not applied to the
                //original array else it is applied
                if ((sEligRsltCd != null))
                {
                    // The result code and the system result code both receive the same retro
                    // value.
                    serviceCargos[i].setEligRsltCd(sEligRsltCd);
                    serviceCargos[i].setSysEligRsltCd(sEligRsltCd);
                }

                //If retro value of FailureReasonCd is null then it is not applied to the
                //original array else it is applied
                if ((sFailureReasonCd != null))
                {
                    serviceCargos[i].setFailureReasonCd(sFailureReasonCd);
                }
            }
        }
    }
}
