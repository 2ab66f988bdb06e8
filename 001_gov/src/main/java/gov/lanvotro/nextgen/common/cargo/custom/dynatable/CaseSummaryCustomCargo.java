/*
 * Adds individual, eligibility, EDG and payment-period fields to DcCaseProgramCargo.
 * convertToDynaCargo turns one record into a SearchDynaCustomCargo, mixing these fields with
 * inherited ones: program code, prior Medicaid code, application received date and program status
 * code. Coded values become descriptions through FwReferenceTableManager lookups, and a lookup
 * that throws is logged at debug level while the conversion goes on. Zero ids and empty codes
 * mostly become empty strings, and dates are written as MM/dd/yyyy with every '/' replaced by '!'.
 */
package gov.lanvotro.nextgen.common.cargo.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.ICaseDataChangeCargo;
import gov.lanvotro.nextgen.common.util.StringUtils;

import java.io.Serializable;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;

import org.apache.log4j.Logger;

public class CaseSummaryCustomCargo extends DcCaseProgramCargo implements Serializable, ICaseDataChangeCargo
{
    private static final long serialVersionUID = 3387004909576254042L;

    /**
     * Failed reference-table lookups in convertToDynaCargo are logged only at debug level, so with
     * debug logging off they leave no trace.
     */
    private static Logger logger = Logger.getLogger(CaseSummaryCustomCargo.class);
    private static String BLANK_STRING = "";

    /**
     * Default Constructor.
     */
    public CaseSummaryCustomCargo()
    {

    }

    private String indvName;

    /**
     * A zero indvId is treated as no individual, and convertToDynaCargo then blanks both personId
     * and activeName.
     */
    private long indvId;

    private String participationStatus;

    private String typeOfAssistCd;

    private String eligStatus;

    private Timestamp eligEffBeginDt;

    private Timestamp eligEffEndDt;

    private long edgNum;

    private long edgTraceId;

    /**
     * A non-null paymentBeginDt is what makes convertToDynaCargo fill the effective dates and
     * benefit period. When the begin date is null, paymentEndDt is ignored.
     */
    private Timestamp paymentBeginDt;

    private Timestamp paymentEndDt;

    /**
     * @return Returns the indvName.
     */
    public String getIndvName()
    {
        return indvName;
    }

    /**
     * @param indvName
     *        The indvName to set.
     */
    public void setIndvName(String indvName)
    {
        this.indvName = indvName;
    }

    /**
     * @return Returns the indvId.
     */
    public long getIndvId()
    {
        return indvId;
    }

    /**
     * @param indvId
     *        The indvId to set.
     */
    public void setIndvId(long indvId)
    {
        this.indvId = indvId;
    }

    /**
     * @return Returns the participationStatus.
     */
    public String getParticipationStatus()
    {
        return participationStatus;
    }

    /**
     * @param participationStatus
     *        The participationStatus to set.
     */
    public void setParticipationStatus(String participationStatus)
    {
        this.participationStatus = participationStatus;
    }

    /**
     * @return Returns the typeOfAssistCd.
     */
    public String getTypeOfAssistCd()
    {
        return typeOfAssistCd;
    }

    /**
     * @param typeOfAssistCd
     *        The typeOfAssistCd to set.
     */
    public void setTypeOfAssistCd(String typeOfAssistCd)
    {
        this.typeOfAssistCd = typeOfAssistCd;
    }

    /**
     * @return Returns the eligStatus.
     */
    public String getEligStatus()
    {
        return eligStatus;
    }

    /**
     * @param eligStatus
     *        The eligStatus to set.
     */
    public void setEligStatus(String eligStatus)
    {
        this.eligStatus = eligStatus;
    }

    /**
     * @return Returns the eligEffBeginDt.
     */
    public Timestamp getEligEffBeginDt()
    {
        return eligEffBeginDt;
    }

    /**
     * @param eligEffBeginDt
     *        The eligEffBeginDt to set.
     */
    public void setEligEffBeginDt(Timestamp eligEffBeginDt)
    {
        this.eligEffBeginDt = eligEffBeginDt;
    }

    /**
     * @return Returns the eligEffEndDt.
     */
    public Timestamp getEligEffEndDt()
    {
        return eligEffEndDt;
    }

    /**
     * @param eligEffEndDt
     *        The eligEffEndDt to set.
     */
    public void setEligEffEndDt(Timestamp eligEffEndDt)
    {
        this.eligEffEndDt = eligEffEndDt;
    }

    /**
     * @return the serialVersionUID
     */
    public static long getSerialversionuid()
    {
        return serialVersionUID;
    }

    /**
     * Builds the target from this cargo's own and inherited fields, one block per target field, so
     * each block can be changed on its own. A new formatter is made on each call, so no formatter
     * state is shared between calls.
     */
    public SearchDynaCustomCargo convertToDynaCargo()
    {
        final SearchDynaCustomCargo dynaCargo = new SearchDynaCustomCargo();
        final SimpleDateFormat dateFormatter = new SimpleDateFormat("MM/dd/yyyy");

        if (this.getIndvId() != 0)
        {
            dynaCargo.setPersonId(String.valueOf(this.getIndvId()));
            // Id and name are joined with '#', and the name is not checked: id 42 with a null name
            // gives 42#null.
            dynaCargo.setActiveName(this.getIndvId() + "#" + this.getIndvName());
        } else
        {
            dynaCargo.setPersonId(BLANK_STRING);
            dynaCargo.setActiveName(BLANK_STRING);
        }
        
        try 
        {
            if (StringUtils.isNotEmpty(this.getProgCd()))
            {
                // The description is set before the code. If the PROGRAM lookup throws, neither
                // program nor programCd is set here, and both keep whatever SearchDynaCustomCargo
                // starts with.
                dynaCargo.setProgram(FwReferenceTableManager.getValueByColumn(true, "PROGRAM", this.getProgCd(), "DISPLAYDESC"));
                dynaCargo.setProgramCd(this.getProgCd());
            } else
            {
                dynaCargo.setProgram(BLANK_STRING);
                dynaCargo.setProgramCd(BLANK_STRING);
            }
        } catch (Exception e)
        {
            // The exception is swallowed after logging, so conversion continues with the remaining
            // fields.
            logger.debug(
                            "Inside CaseSummaryCustomCargo class convertToDynaCargo Method - while fetching Program description::"
                                            + this.getProgCd(), e);
        }
        if (StringUtils.isNotEmpty(this.getPriorMedicaidCd()))
        {
            dynaCargo.setPriorMedicaidCd(this.getPriorMedicaidCd());
        } else
        {
            dynaCargo.setPriorMedicaidCd(BLANK_STRING);
        }
        if (null != this.getApplicationReceivedDt())
        {
            // The date is formatted as MM/dd/yyyy and every '/' becomes '!', giving MM!dd!yyyy. A
            // missing received date yields null, not an empty string.
            dynaCargo.setAppStartDt(dateFormatter.format(this.getApplicationReceivedDt()).replace('/', '!'));
        } else
        {
            dynaCargo.setAppStartDt(null);
        }

        if (null != this.getPaymentBeginDt())
        {
            dynaCargo.setEffBeginDt(this.getPaymentBeginDt());
            // The end date is copied as is, null included.
            dynaCargo.setEffEndDt(null == this.getPaymentEndDt() ? null : this.getPaymentEndDt());
            // Joins begin and end with ' - '. With no end date the text ends in the dash, e.g.
            // 'MM!dd!yyyy - ' once the slashes are replaced below.
            String benefitPeriod = (null == this.getPaymentBeginDt() ? "" : dateFormatter.format(this
                            .getPaymentBeginDt()))
                            + " - "
                            + (null == this.getPaymentEndDt() ? "" : dateFormatter.format(this.getPaymentEndDt()));
            benefitPeriod = benefitPeriod.replace('/', '!');

            dynaCargo.setBenefitPrd(benefitPeriod);
        } else
        {
            dynaCargo.setEffBeginDt(null);
            dynaCargo.setEffEndDt(null);
            dynaCargo.setBenefitPrd(BLANK_STRING);

        }
        if (StringUtils.isNotEmpty(this.getTypeOfAssistCd()))
        {
            try
            {
                // The TOA description and code are set together, and only when the EDTOA lookup
                // succeeds. When the code is empty, only the description is blanked and
                // typeOfAssistCd is left untouched.
                dynaCargo.setTypeOfAssist(FwReferenceTableManager.getValueByColumn(true,"EDTOA",this.getTypeOfAssistCd(),"Description"));
                dynaCargo.setTypeOfAssistCd(this.getTypeOfAssistCd());
            } catch (Exception e)
            {
                logger.debug(
                                "Inside CaseSummaryCustomCargo class convertToDynaCargo Method - while fetching TOA description::"
                                                + this.getTypeOfAssistCd(), e);
            }
        } else
        {
            dynaCargo.setTypeOfAssist(BLANK_STRING);
        }
        if (StringUtils.isNotEmpty(this.getProgStatusCd()))
        {
            try
            {
                // The displayed eligibility status is looked up from the inherited progStatusCd in
                // EDEDGSTATUS. If the lookup fails, eligStatus is not set at all.
                dynaCargo.setEligStatus(FwReferenceTableManager.getValueByColumn(true, "EDEDGSTATUS", this.getProgStatusCd(), "Description"));
                 
            } catch (Exception e)
            {
                logger.debug(
                                "Inside CaseSummaryCustomCargo class convertToDynaCargo Method - while fetching Eligibility status::"
                                                + this.getProgStatusCd(), e);
            }
        }
        else
        {
            dynaCargo.setEligStatus(BLANK_STRING);
        }
        // Zero counts as absent and becomes an empty string; any other number becomes its decimal
        // text.
        if (this.getEdgNum()!=0)
        {
            dynaCargo.setEdgNum(String.valueOf(this.getEdgNum()));
        }
        else
        {
            dynaCargo.setEdgNum(BLANK_STRING);
        }
        // Unlike edgNum, a zero trace id is not written at all, so the target keeps its own value.
        if (this.getEdgTraceId()!=0)
        {
            dynaCargo.setEdgTraceId(this.getEdgTraceId());
        }
        return dynaCargo;
    }

    /**
     * @return Returns the edgNum.
     */
    public long getEdgNum()
    {
        return edgNum;
    }

    /**
     * @param edgNum
     *        The edgNum to set.
     */
    public void setEdgNum(long edgNum)
    {
        this.edgNum = edgNum;
    }

    /**
     * @return Returns the edgTraceId.
     */
    public long getEdgTraceId()
    {
        return edgTraceId;
    }

    /**
     * @param edgTraceId
     *        The edgTraceId to set.
     */
    public void setEdgTraceId(long edgTraceId)
    {
        this.edgTraceId = edgTraceId;
    }

    /**
     * @return Returns the paymentBeginDt.
     */
    public Timestamp getPaymentBeginDt()
    {
        return paymentBeginDt;
    }

    /**
     * @param paymentBeginDt
     *        The paymentBeginDt to set.
     */
    public void setPaymentBeginDt(Timestamp paymentBeginDt)
    {
        this.paymentBeginDt = paymentBeginDt;
    }

    /**
     * @return Returns the paymentEndDt.
     */
    public Timestamp getPaymentEndDt()
    {
        return paymentEndDt;
    }

    /**
     * @param paymentEndDt
     *        The paymentEndDt to set.
     */
    public void setPaymentEndDt(Timestamp paymentEndDt)
    {
        this.paymentEndDt = paymentEndDt;
    }
}
