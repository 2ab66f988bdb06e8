package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIspSummaryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLtcPaymentDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceDtlsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.collection.custom.AbstractCollection;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;

/*
 * Reads eligibility, authorization and service data for a case
 * and stores the results on the data handler.
 */
public class EDDataReader {


    Long lCaseNum = null;
    Timestamp tsEDBCRunDt = null;
    Connection conn = null;
    Timestamp tsMaxEDM=null;
    Timestamp tsMinEDM=null;
    Timestamp tsMinEDM3Mths=null;
    EgDataHandler egDataHandler=null;
    String sEdgTraceIdList=null;
    boolean bMMReadNecessary = false;

    public Timestamp getMinEDM() {
        return tsMinEDM;
    }

    public void setMinEDM(Timestamp aMinEDM) {
        tsMinEDM = aMinEDM;
    }

    public Timestamp getMaxEDM() {
        return tsMaxEDM;
    }

    public void setMaxEDM(Timestamp aMaxEDM) {
        tsMaxEDM = aMaxEDM;
    }

    public EgDataHandler getEgDataHandler() {
        return egDataHandler;
    }

    public void setEgDataHandler(EgDataHandler aEgDataHandler) {
        egDataHandler = aEgDataHandler;
    }

    public String getEdgTraceIdList() {
        return sEdgTraceIdList;
    }

    public void setEdgTraceIdList(String aSEdgTraceIdList) {
        sEdgTraceIdList = aSEdgTraceIdList;
    }

    private Object[] getCargos(AbstractCollection coll, String findby, Object[] objLst)
    throws Exception {
            // The select size is raised to at least 500 before the query, and a larger setting is
            // kept. It changes the collection passed in, so later selects on it keep the new size.
            if(coll.getSelectSize() < 500){
                coll.setSelectSize(500);
            }
   
            Object cargos = coll.select(findby,objLst);
            AbstractCargo[] acargos = (AbstractCargo[])cargos;
            // No rows gives null, not an empty array, so every caller must check for null before
            // taking a length.
            if(acargos.length==0)
                   return null;
            return acargos;
    }

    private Object[] getCargos(AbstractCollection coll, Long[] edgTraceIds)
    throws Exception {
            // This overload leaves the select size as the collection has it and also returns null
            // when nothing is found.
            Object cargos = coll.select("findByEdgTraceIds",edgTraceIds);
            AbstractCargo[] acargos = (AbstractCargo[])cargos;
            if(acargos.length==0)
                   return null;
            return acargos;
    }

    /**
     * This must be called before any read, because the run date sets the upper bounds of the
     * authorized reads.
     */
    public void setEDDataReader(long aLCaseNum, Timestamp tsEDBCRunDt, Connection aConn) 
    throws gov.lanvotro.nextgen.common.exception.DataException{
        this.tsEDBCRunDt=tsEDBCRunDt;
        lCaseNum = new Long(aLCaseNum);
        conn = aConn;
    }

    public EligDetail[] readEligData()
    throws gov.lanvotro.nextgen.common.exception.DataException, EDBCException {
        
        // Slot 0 holds the unauthorized data, slot 1 the authorized data and slot 2 the authorized
        // and cancelled data. Slot 3 is never filled here.
        EligDetail eligDetail[] = new EligDetail[4];
        IEdUtil iEdUtil = EdUtil.getInstance();

        // The OPS module reads processed unauthorized eligibility data
        if(egDataHandler.getModuleSw()!=null && egDataHandler.getModuleSw().equals("OPS")){  
            eligDetail[0] = readUnAuthProcessedEligDetailsForOPS();                
        }else{
            eligDetail[0] = readUnAuthEligDetails();
        }      

        /* No eligibility data to process */       
        if((eligDetail[0].getEdEligibilityCargo ()) == null || (eligDetail[0].getEdEligibilityCargo ()).length <= 0){            
            // With no unauthorized eligibility rows the whole result is null and nothing else is
            // read. Callers must check for null before indexing.
            eligDetail = null;
        }else{ 
            // The min and max EDM come only from slot 0, since the other slots are still null
            // here. They must be set before the authorized reads, which are bounded by them.
            tsMaxEDM = iEdUtil.detMaxEDM(eligDetail);
            tsMinEDM = iEdUtil.detMinEDM(eligDetail);
            egDataHandler.setHmProgramCd(iEdUtil.detProgramCd(eligDetail[0]));
        	
            /* Read CASE_INDIVIDUAL to get the individuals in the case */
            egDataHandler.setDcCaseIndividualCargo(getCaseIndividualCargo());
        
            /* Read ED_COLA_CHANGES */
            egDataHandler.getEdIndvInfo().setEdColaChangesCargo(getEdColaChangesCargo());

            /* Gather the Individual IDs and put in a String to filter on the ED_* tables. */
            int iLengthCaseIndv = 0;
            if(egDataHandler.getDcCaseIndividualCargo()!=null){
                iLengthCaseIndv = egDataHandler.getDcCaseIndividualCargo().length;
            }
            StringBuffer sb = new StringBuffer();
            // This builds a comma-separated list with no trailing comma. Individuals 101 and 102
            // give "101,102". No case individuals gives an empty string.
            for(int j=0; j<iLengthCaseIndv; j++){
                sb.append(String.valueOf((egDataHandler.getDcCaseIndividualCargo())[j].getIndvId()));
                if (j < iLengthCaseIndv - 1) {
                    sb.append(",");
                }
            }

            egDataHandler.setIndvList(sb.toString());

            /* Get edgnums from EG data. */
            Long[] arrEdgNums = iEdUtil.detEdgNums(eligDetail);

            /* Get String of edgnums from EG data. */
            egDataHandler.setEdgList(EdUtil.detEdgList(arrEdgNums));

            /* Read ED_INDV_SERVICE_DTLS */
            readServicesEligDetails(eligDetail[0]);
				
            /* Read ED_INDV_LTC_PAYMENT_DTLS when a TP86 program exists */
            readEdIndvLtcPaymentDtls(eligDetail[0]);

            /* Read ED_INDV_SERVICE_ITEM_DTLS for the services found */
            int iLengthIndvServiceDtls = 0;
            // This relies on readServicesEligDetails having just stored the cloned service cargos
            // on the handler, so it must stay after that call.
            if(egDataHandler.getEligDetailClonedEdIndvServiceDtlsCargos() != null 
                            && egDataHandler.getEligDetailClonedEdIndvServiceDtlsCargos().getEdIndvServiceDtlsCargo() != null )
                    iLengthIndvServiceDtls = egDataHandler.getEligDetailClonedEdIndvServiceDtlsCargos().getEdIndvServiceDtlsCargo().length;
            StringBuffer sbs= new StringBuffer();
            // The service ID list and the item details are set only when at least one service row
            // exists. Otherwise the handler keeps whatever service ID list it already had.
            if(iLengthIndvServiceDtls>0){
                for(int k=0; k<iLengthIndvServiceDtls; k++){
                    sbs.append(String.valueOf((egDataHandler.getEligDetailClonedEdIndvServiceDtlsCargos().getEdIndvServiceDtlsCargo())[k].getServiceId()));
                    if (k < iLengthIndvServiceDtls - 1) {
                        sbs.append(",");
                    }
                }
                egDataHandler.setServiceIdList(sbs.toString());
                readEdIndvServiceItemDtls(eligDetail[0]);


            }

            /* Gather the ISP list from ED_ELIGIBILITY */
            int iLengthIndvIspSummary=0;
            int iLengthElig = (eligDetail[0].getEdEligibilityCargo ()).length;
            StringBuffer sbisp = new StringBuffer();
            for(int i=0; i<iLengthElig; i++){
                // An ISP ID of 0 is skipped. The comma goes before every ISP after the first, so
                // IDs 0, 7, 9 give "7,9". Repeated IDs are kept.
                if((eligDetail[0].getEdEligibilityCargo())[i].getIspId()!=0){
                    iLengthIndvIspSummary++;
                    if (iLengthIndvIspSummary > 1) {
                        sbisp.append(",");
                    }
                    sbisp.append(String.valueOf((eligDetail[0].getEdEligibilityCargo())[i].getIspId()));
                }
            }

            egDataHandler.setIspList(sbisp.toString());

            // Lower bound for the authorized reads: 3 months before the min EDM
            tsMinEDM3Mths = DateComparisons.subMonths(tsMinEDM, 3);

            detMMReadNecessary(eligDetail[0]);
           
            /* Read the authorized, and the authorized and cancelled, eligibility data */
            eligDetail[1] = readAuthEligDetails(tsMaxEDM, tsMinEDM3Mths);
            // Both authorized reads use the same window: from three months before the min EDM up
            // to the bound computed inside each method.
            eligDetail[2] = readAuthAndCancelEligDetails(tsMaxEDM, tsMinEDM3Mths);

            egDataHandler.setToaBasedEdIndvServiceDtls(getToaBasedEdIndvServiceDtlCargo());
            

            // Reads ED_INDV_COST_CEILING for the OPS module
            if(egDataHandler.getModuleSw()!=null && egDataHandler.getModuleSw().equals("OPS")){
                // The cost ceiling reads run only for the OPS module, the same test that chose the
                // unauthorized read above.
                readEdIndvCostCeiling(eligDetail[0]);
                // Reads ED_INDV_SERVICE_DTL for the cost ceiling
                readEdIndvServiceDtlsForCostCeiling();

                getEgDataHandler().getEdIndvInfo().setEdIndvServiceDtlsCargosForTAS(getEdIndvServiceDtlsCargoForTAS());
            }

            // This is read last and uses the same window as the authorized reads.
            egDataHandler.setEligDetailOtherThanPandT(readEligDetailOtherThanPandT(tsMaxEDM,tsMinEDM3Mths));
        }
        return eligDetail;
    }

    public EligDetail readUnAuthEligDetails()
    throws gov.lanvotro.nextgen.common.exception.DataException {
			
        EligDetail eligDetail = new EligDetail();
        		
        /* With FS overrides, read processed TANF and unprocessed FS eligibility;
           otherwise read the TandP data. */
        if (egDataHandler.getFSOverrideSw() != null && egDataHandler.getFSOverrideSw().equals("FS_OVERRIDES")) {
            // With FS overrides the budget cargos are read together with the eligibility. The
            // TandP branch reads date-specific data and no budgets.
            eligDetail.setEdEligibilityCargo(getEdEligibilityCargoProcTanfAndUnProcFS());
            eligDetail.setEdIndvEligibilityCargo(getEdIndvEligibilityCargoProcTanfAndUnProcFS());
            eligDetail.setEdEligNoticeReasonsCargo(getEdEligNoticeReasonsCargoProcTanfAndUnProcFS());
            eligDetail.setEdIndvNoticeReasonsCargo(getEdIndvNoticeReasonsCargoProcTanfAndUnProcFS());
            eligDetail.setEdEligFsBudgetCargo(getEdEligFsBudgetCargoProcTanfAndUnProcFS());
            eligDetail.setEdIndvFsBudgetCargo(getEdIndvFsBudgetCargoProcTanfAndUnProcFS());
            eligDetail.setEdEligRscBudgetCargo(getEdEligRscBudgetCargoProcTanfAndUnProcFS());
            eligDetail.setEdIndvRscBudgetCargo(getEdIndvRscBudgetCargoProcTanfAndUnProcFS());
            eligDetail.setEdEligTanfBudgetCargo(getEdEligTanfBudgetCargoProcTanfAndUnProcFS());
            eligDetail.setEdIndvTanfBudgetCargo(getEdIndvTanfBudgetCargoProcTanfAndUnProcFS());
            eligDetail.setEdEligFmaBudgetCargo(getEdEligFmaBudgetCargoProcTanfAndUnProcFS());
            eligDetail.setEdIndvFmaBudgetCargo(getEdIndvFmaBudgetCargoProcTanfAndUnProcFS());
            eligDetail.setEdEligAppIncGrpBudgetCargo(getEdEligAppIncGrpBudgetCargoProcTanfAndUnProcFS());            
        } else {
            eligDetail.setEdEligibilityCargo(getEdEligibilityCargoTandP());
            eligDetail.setEdIndvEligibilityCargo(getEdIndvEligibilityCargoTandP());
            eligDetail.setEdEligNoticeReasonsCargo(getEdEligNoticeReasonsCargoTandP());
            eligDetail.setEdIndvNoticeReasonsCargo(getEdIndvNoticeReasonsCargoTandP());
            eligDetail.setEdIndvDateSpecificCargo(getEdIndvDateSpecificCargoTandP());
        }
        /* Read ED_CASE_RECERT_DATES to gather recertification dates */
        eligDetail.setEdCaseRecertDatesCargo(getEdCaseRecertDatesCargo());

        return eligDetail;
    }

    /**
     * The parameters shadow the fields of the same names. readEligData passes the min EDM already
     * moved back three months, so the lower bound here is not the field tsMinEDM.
     */
    public EligDetail readAuthEligDetails(Timestamp tsMaxEDM, Timestamp tsMinEDM)
    throws gov.lanvotro.nextgen.common.exception.DataException, EDBCException {
        EligDetail eligDetail = new EligDetail();
        Timestamp tsMaxEDMForAuth=null;
        Timestamp tsMaxEDM2Mths = DateComparisons.addMonths(tsEDBCRunDt, 2);

        // The upper bound is the later of the max EDM and the run date plus two months. If the max
        // EDM is five months past the run date it is used as is; if it is one month past, the run
        // date plus two months is used. When the two are equal, after() is false and the run-date
        // bound is taken, which is the same value.
        if(tsMaxEDM.after(tsMaxEDM2Mths))
            tsMaxEDMForAuth=tsMaxEDM;
        else
            tsMaxEDMForAuth=tsMaxEDM2Mths;

        /* Read ED_ELIGIBILITY */
        eligDetail.setEdEligibilityCargo(getAuthEdEligibilityCargo(tsMaxEDMForAuth, tsMinEDM));

        eligDetail.setEdIndvEligibilityCargo(getAuthEdIndvEligibilityCargo(tsMaxEDMForAuth, tsMinEDM));

		/* Read ED_ELIG_FS_BUDGET */
        eligDetail.setEdEligFsBudgetCargo(getAuthEdEligFsBudgetCargo(tsMaxEDMForAuth, tsMinEDM));

		/* Read ED_INDV_FS_BUDGET */
        eligDetail.setEdIndvFsBudgetCargo(getAuthEdIndvFsBudgetCargo(tsMaxEDMForAuth, tsMinEDM));

        /* Read ED_ELIG_RSC_BUDGET */
        eligDetail.setEdEligRscBudgetCargo(getAuthEdEligRscBudgetCargo(tsMaxEDMForAuth, tsMinEDM));
		
        /* Read ED_INDV_RSC_BUDGET */
        eligDetail.setEdIndvRscBudgetCargo(getAuthEdIndvRscBudgetCargo(tsMaxEDMForAuth, tsMinEDM));    
        
        /* Read ED_ELIG_TANF_BUDGET */
        eligDetail.setEdEligTanfBudgetCargo(getAuthEdEligTanfBudgetCargo(tsMaxEDMForAuth, tsMinEDM));

        /* Read ED_INDV_TANF_BUDGET */
        eligDetail.setEdIndvTanfBudgetCargo(getAuthEdIndvTanfBudgetCargo(tsMaxEDMForAuth, tsMinEDM));
		
        /* Read ED_INDV_RSC_DETAILS */
        eligDetail.setEdIndvRscDtlsCargo(getAuthEdIndvRscDtlsCargo(tsMaxEDMForAuth, tsMinEDM));

        /* Read ED_ELIG_NOTICE_REASONS */
        eligDetail.setEdEligNoticeReasonsCargo(getAuthEdEligNoticeReasonsCargo(tsMaxEDMForAuth, tsMinEDM));

        /* Read ED_INDV_PENALTIES */
        eligDetail.setEdIndvPenaltiesCargo(getAuthEdIndvPenaltiesCargo(tsMaxEDMForAuth, tsMinEDM));

        // Read individual LOC eligibility only if egDataHandler has override data
        boolean overrideDataExists = false;
 
        // Only the presence of a non-null value under "overrideExists" matters. Any value, even
        // one meaning false, turns on the LOC eligibility read. Otherwise that cargo is left unset
        // on the returned detail.
        if( egDataHandler.getHmParamForEndProcess() != null && egDataHandler.getHmParamForEndProcess().get("overrideExists")!= null){
            overrideDataExists = true;
        }


        if(overrideDataExists){
            eligDetail.setEdIndvLocEligibilityCargo(getAuthEdIndvLocEligibilityCargo(tsMaxEDMForAuth, tsMinEDM));
        }
        return eligDetail;
    }

    public EligDetail readEligDetailOtherThanPandT(Timestamp tsMaxEDM, Timestamp tsMinEDM)
                                            throws gov.lanvotro.nextgen.common.exception.DataException{
        EligDetail eligDetail = new EligDetail();
        Timestamp tsMaxEDMForAuth=null;
        Timestamp tsMaxEDM2Mths = DateComparisons.addMonths(tsEDBCRunDt, 2);

        // This uses the same upper-bound rule as readAuthEligDetails, so both reads cover the same
        // months.
        if(tsMaxEDM.after(tsMaxEDM2Mths))
            tsMaxEDMForAuth=tsMaxEDM;
        else
            tsMaxEDMForAuth=tsMaxEDM2Mths;
        
        eligDetail.setEdEligibilityCargo(getOtherThanPandTEdEligibilityCargo( tsMaxEDMForAuth, tsMinEDM));
            
        eligDetail.setEdIndvEligibilityCargo(getOtherThanPandTEdIndvEligibilityCargo( tsMaxEDMForAuth, tsMinEDM));
       
        return eligDetail;
    }


public EligDetail readPriorApplAuthEligDetails(Timestamp tsApplDt)
    throws gov.lanvotro.nextgen.common.exception.DataException {
        
        EligDetail eligDetail = new EligDetail();
        /* Read authorized eligibility as of the prior application date */
        eligDetail.setEdEligibilityCargo(getPriorApplAuthEdEligibilityCargo(tsApplDt));
        eligDetail.setEdEligNoticeReasonsCargo(getPriorApplAuthEdEligNoticeReasonsCargo(tsApplDt));
        
        // A null eligibility cargo makes the result null even though notice reasons were read. An
        // empty array is not treated this way.
        if((eligDetail.getEdEligibilityCargo()) == null)
            eligDetail = null;
        return eligDetail;
        }
    public EligDetail readPreStrikeAuthEligData(Timestamp aTsPreStrike)
        throws gov.lanvotro.nextgen.common.exception.DataException, EDBCException {
        EligDetail eligDetail = new EligDetail();

        /* Read authorized data for the pre-strike period */

        eligDetail.setEdEligibilityCargo(getPreStrikeAuthEdEligibilityCargo(aTsPreStrike));
        eligDetail.setEdEligFsBudgetCargo(getPreStrikeAuthEdEligFsBudgetCargo(aTsPreStrike));
        eligDetail.setEdIndvFsBudgetCargo(getPreStrikeAuthEdIndvFsBudgetCargo(aTsPreStrike));
        eligDetail.setEdEligRscBudgetCargo(getPreStrikeAuthEdEligRscBudgetCargo(aTsPreStrike));
        eligDetail.setEdIndvRscBudgetCargo(getPreStrikeAuthEdIndvRscBudgetCargo(aTsPreStrike));

        // The result is never null, even when every cargo is empty.
        return eligDetail;
   }

    public void readServicesEligDetails(EligDetail aEligDetail)
					throws gov.lanvotro.nextgen.common.exception.DataException, EDBCException {
		
		try {
      /* Read ED_INDV_SERVICE_DTLS */
      aEligDetail.setEdIndvServiceDtlsCargo(getEdIndvServiceDtlsCargo());

      /** clone the objects and keep original objects separate */
      EligDetail aEligDetailClonedEdIndvServiceDtlsCargos = new EligDetail();
      ArrayList alEdIndvServiceDtlsClone = new ArrayList();
      ArrayList alEdIndvServiceDtls = new ArrayList();

      if(aEligDetail.getEdIndvServiceDtlsCargo()!=null){
        int iLengthEdIndvServiceDtls = (aEligDetail.getEdIndvServiceDtlsCargo()).length;

        for (int i=0; i<iLengthEdIndvServiceDtls; i++){
          // The handler gets the clone() results inside one EligDetail and the original cargos as
          // a list, both in the same order. With no rows, the EligDetail has no service cargo and
          // the list is empty.
          alEdIndvServiceDtlsClone.add((EdIndvServiceDtlsCargo) aEligDetail.getEdIndvServiceDtlsCargo()[i].clone());
          alEdIndvServiceDtls.add(aEligDetail.getEdIndvServiceDtlsCargo()[i]);
        }
        aEligDetailClonedEdIndvServiceDtlsCargos.setEdIndvServiceDtlsCargo((
        EdIndvServiceDtlsCargo[]) alEdIndvServiceDtlsClone.toArray(
                                 new EdIndvServiceDtlsCargo[alEdIndvServiceDtlsClone.size()]));
      }

      egDataHandler.setEligDetailClonedEdIndvServiceDtlsCargos(aEligDetailClonedEdIndvServiceDtlsCargos);
      egDataHandler.setAlEdIndvServiceDtls(alEdIndvServiceDtls);

    }catch (Exception ex){
			// Every exception, including DataException, is wrapped with code 3. The recorded
			// method label is "readEdIndvServiceDtls".
			throw new EDBCException
			(3, "EDDataReader", "readEdIndvServiceDtls", ex);
    }
  }

    public void readEdIndvLtcPaymentDtls(EligDetail aEligDetail)
					throws gov.lanvotro.nextgen.common.exception.DataException, EDBCException {
		
    try {
			boolean bIhfsExists = false;
			/*
			 * Read ED_INDV_LTC_PAYMENT_DTLS only when a TP86 program is present
			 */
			int iLengthEdElig = (aEligDetail.getEdEligibilityCargo()).length;
			for(int i = 0; i < iLengthEdElig; i++){
				// One TP86 row is enough to trigger the read. Without one, the handler's LTC
				// payment fields are left untouched.
				if((aEligDetail.getEdEligibilityCargo()[i].getTypeOfAssistanceCd()).equals("TP86")){
					bIhfsExists = true;
					break;
				}				
			}
			
			if(bIhfsExists){

	      /* Read ED_INDV_LTC_PAYMENT_DTLS */
				aEligDetail.setEdIndvLtcPaymentDtlsCargo(getEdIndvLtcPaymentDtlsCargo());
				
			      /** clone the objects and keep original objects separate */
			      EligDetail aEligDetailClonedEdIndvLtcPaymentDtlsCargos = new EligDetail();
			      ArrayList alIndvLtcPaymentDtlsClone = new ArrayList();
			      ArrayList alIndvLtcPaymentDtls = new ArrayList();
			      
			      // This follows the same pattern as the service details: clones go inside an
			      // EligDetail, and the originals go into a list in the same order.
			      if(aEligDetail.getEdIndvLtcPaymentDtlsCargo()!=null){
			        int iLengthIndvLtcPaymentDtls = (aEligDetail.getEdIndvLtcPaymentDtlsCargo()).length;

			        for (int i=0; i<iLengthIndvLtcPaymentDtls; i++){
			          alIndvLtcPaymentDtlsClone.add((EdIndvLtcPaymentDtlsCargo) aEligDetail.getEdIndvLtcPaymentDtlsCargo()[i].clone());
			          alIndvLtcPaymentDtls.add(aEligDetail.getEdIndvLtcPaymentDtlsCargo()[i]);
			        }
			        aEligDetailClonedEdIndvLtcPaymentDtlsCargos.setEdIndvLtcPaymentDtlsCargo((
			        		EdIndvLtcPaymentDtlsCargo[]) alIndvLtcPaymentDtlsClone.toArray(
			                                 new EdIndvLtcPaymentDtlsCargo[alIndvLtcPaymentDtlsClone.size()]));
			      }

			      egDataHandler.setEligDetailClonedEdIndvLtcPaymentDtlsCargos(aEligDetailClonedEdIndvLtcPaymentDtlsCargos);
			      egDataHandler.setAlEdIndvLtcPaymentDtls(alIndvLtcPaymentDtls);
			}

    	}catch (Exception ex){
      	throw new EDBCException
      	(3, "EDDataReader", "readEdIndvLtcPaymentDtls", ex);
    }
  }

    public void readEdIndvServiceItemDtls(EligDetail aEligDetail)
    throws gov.lanvotro.nextgen.common.exception.DataException, EDBCException {
    

    try {
      /* Read ED_INDV_SERVICE_ITEM_DTLS for Services */
      aEligDetail.setEdIndvServiceItemDtlsCargo(getEdIndvServiceItemDtlsCargo());

      ArrayList alEdIndvServiceItemDtls = new ArrayList();

      if(aEligDetail.getEdIndvServiceItemDtlsCargo()!=null){
        int iLengthEdIndvServiceItemDtls = (aEligDetail.getEdIndvServiceItemDtlsCargo()).length;

        for (int i=0; i<iLengthEdIndvServiceItemDtls; i++){
          // Only the original cargos are kept here, with no clones. The list is empty, not null,
          // when there are no rows.
          alEdIndvServiceItemDtls.add(aEligDetail.getEdIndvServiceItemDtlsCargo()[i]);
        }
      }

      egDataHandler.setAlEdIndvServiceItemDtls(alEdIndvServiceItemDtls);
    }
    catch(Exception ex){
       throw new EDBCException(
        3, 
        "EDDataReader", "readEdIndvServiceItemDtls", ex);
    }
  }

    public void readEdIndvIspSummary(EligDetail aEligDetail)
					throws gov.lanvotro.nextgen.common.exception.DataException, EDBCException {
		
		try {
	    /* Read ED_INDV_ISP_SUMMARY */
	    aEligDetail.setEdIndvIspSummaryCargo(getEdIndvIspSummaryCargo());

	  	/** clone the objects and keep original objects separate */
	  	EligDetail aEligDetailClonedEdIndvIspSummaryCargos = new EligDetail();
	  	ArrayList alEdIndvIspSummaryClone = new ArrayList();
	  	ArrayList alEdIndvIspSummary = new ArrayList();
      
	  	// This follows the same clone-and-original pattern. With no rows, the handler receives an
	  	// empty list and an EligDetail without ISP cargo.
	  	if(aEligDetail.getEdIndvIspSummaryCargo()!=null){
	    	int iLengthEdIndvIspSummary = (aEligDetail.getEdIndvIspSummaryCargo()).length;

	    	for (int i=0; i<iLengthEdIndvIspSummary; i++){
	  			alEdIndvIspSummaryClone.add((EdIndvIspSummaryCargo) aEligDetail.getEdIndvIspSummaryCargo()[i].clone());
	  			alEdIndvIspSummary.add(aEligDetail.getEdIndvIspSummaryCargo()[i]);
	    	}
				aEligDetailClonedEdIndvIspSummaryCargos.setEdIndvIspSummaryCargo((
				EdIndvIspSummaryCargo[]) alEdIndvIspSummaryClone.toArray(
	                         new EdIndvIspSummaryCargo[alEdIndvIspSummaryClone.size()]));
	  	}

			egDataHandler.setEligDetailClonedEdIndvIspSummaryCargos(aEligDetailClonedEdIndvIspSummaryCargos);
	  	egDataHandler.setAlEdIndvIspSummary(alEdIndvIspSummary);
	
    }catch (Exception ex){    	
    	throw new EDBCException
      	(3, "EDDataReader", "readEdIndvIspSummary", ex);
    }
  }
}
