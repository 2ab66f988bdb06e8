package gov.lanvotro.nextgen.business.rules.di;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.DateUtilities;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvIpvSanctionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvForfeitDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgPenaltyDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvForfietDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvIpvSanctionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdDcIndvDisqPenaltiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdDcIndvForfeitDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvPenaltiesCollection;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;

public class DcPenalties {

	private EdEligibilityCargo authEDM = null;
	private EdDcIndvDisqPenaltiesCollection edDcIndvDisqCol = null;
	private DcIndvIpvSanctionsCollection dcIndvIPVCol = null;

	private String	userId				= new String();
	private Connection conn				= null;
	
	private DIDataReader diDataReader	= null;
	private EdDcIndvForfeitDetailsCollection edDcIndvForfietCol=null;
	private Map<Long ,EdDcIndvDisqPenaltiesCargo> eddcindvdisqpenaltiesHM=new HashMap<Long, EdDcIndvDisqPenaltiesCargo>();
	
	/**
	 * @return the eddcindvdisqpenaltiesHM
	 */
	public Map<Long, EdDcIndvDisqPenaltiesCargo> getEddcindvdisqpenaltiesHM() {
		return eddcindvdisqpenaltiesHM;
	}

	/**
	 * @param eddcindvdisqpenaltiesHM the eddcindvdisqpenaltiesHM to set
	 */
	public void setEddcindvdisqpenaltiesHM(
			Map<Long, EdDcIndvDisqPenaltiesCargo> eddcindvdisqpenaltiesHM) {
		this.eddcindvdisqpenaltiesHM = eddcindvdisqpenaltiesHM;
	}

	public DcPenalties(EdEligibilityCargo cargo, Connection conn, String userId,DIDataReader diDataReader) {
		this.authEDM = cargo;
		this.conn = conn;
		this.userId = userId;
		this.edDcIndvDisqCol = new EdDcIndvDisqPenaltiesCollection(this.conn);
		this.dcIndvIPVCol = new DcIndvIpvSanctionsCollection(this.conn);
		this.diDataReader= diDataReader;
		this.edDcIndvForfietCol=new EdDcIndvForfeitDetailsCollection(this.conn);
	}

	public boolean doProcessPenalties() throws FrameworkException, ApplicationException, EDBCException {

		EdIndvPenaltiesCargo edIndvPenalties[] = null;
		EdIndvForfietDetailsCargo[] edIndvForfietDetailsCargo=null;
		EdEdgPenaltyDetailsCargo[] edEdgPenaltyDetailsCargo=null;
		int len = 0;
		int forfietLen=0;
		int unimpLen=0;
		int edEdgPenaltyLen=0;
		boolean isMUTriggerRequired=false;

		edIndvPenalties=diDataReader.readEdIndvPenalties(authEDM.getCaseNum(), authEDM.getEdgTraceId());
		if (edIndvPenalties != null) {
			len = edIndvPenalties.length;
		}

		for (int i = 0; i < len; i++) {

			if (edIndvPenalties[i].getPenDisGroupCd() != null && edIndvPenalties[i].getPenDisGroupCd().equals("IPV")) {
				processIPV(edIndvPenalties[i]);
			}
			processedDcIndvDisq(edIndvPenalties[i],edIndvForfietDetailsCargo);
			
			EDBCLogger.debug("PEN_DIS_TYPE_CD: "+edIndvPenalties[i].getPenDisTypeCd());
			EDBCLogger.debug("PEN_DIS_LEVEL_NUM: "+edIndvPenalties[i].getPenDisLevelNum());
			EDBCLogger.debug("PROGRAM_CD: "+authEDM.getProgramCd());
			EDBCLogger.debug("CG_STATUS_CD: "+authEDM.getCgStatusCd());
			EDBCLogger.debug("END_DATE: "+authEDM.getPaymentEndDt());
			// first-level ET penalty on an active, open-ended TF program needs an MU trigger
			if (edIndvPenalties[i].getPenDisGroupCd() != null
					&& edIndvPenalties[i].getPenDisTypeCd().equalsIgnoreCase("ET")
					&& edIndvPenalties[i].getPenDisLevelNum() == 1
					&& authEDM.getProgramCd().equalsIgnoreCase("TF") 
					&& authEDM.getCgStatusCd().equalsIgnoreCase("AP")
					&& authEDM.getPaymentEndDt()==null)
			{
				isMUTriggerRequired=true;
			}
		}

		getEddcindvdisqpenaltiesHM();

			if (edEdgPenaltyDetailsCargo != null) {
				edEdgPenaltyLen = 0;
			}
			
			
			 for (int i = 0; i < edEdgPenaltyLen; i++) {
				 
				 
	         }
		
			
			EDBCLogger.debug("RETURNING : "+isMUTriggerRequired);
		return isMUTriggerRequired;
	}

	// Process the IPV penalties.
	private void processIPV(EdIndvPenaltiesCargo edIndvPenalties) throws EDBCException {

		if (edIndvPenalties.getDiInd() == 'N')// not to be processed by EDBC
			return;

		DcIndvIpvSanctionsCargo indvIPVSanctions = diDataReader.readDcIndvIpvSanctions(
				edIndvPenalties, authEDM.getProgramCd());

		// Incase the sanction doesn't exist in ipv_sanctions table
		if (indvIPVSanctions == null) {
			throw new EDBCException(EDBCException.MAJOR, " DcPenalties ",
					" IPV penalty calculated by Non Fin not found in DcIndvIPVSanctions table ",
					new Exception("IPV penalty calculated by Non Fin not found in DcIndvIPVSanctions table "));
		}

		if (indvIPVSanctions.getDispositionDt() == null) {
			indvIPVSanctions.setDispositionDt(authEDM.getEdbcRunDt());
			
			try {
				dcIndvIPVCol.setCargo(indvIPVSanctions);
				dcIndvIPVCol.update(dcIndvIPVCol);
			} catch (Exception ex) {
                EDBCLogger.log("edbc", 7,ex.getMessage());
				throw new EDBCException(EDBCException.MAJOR, "DcPenalties",
						"processIPV", ex);
			}
			
		}
	}

	private void processedDcIndvDisq(EdIndvPenaltiesCargo edIndvPenalties,EdIndvForfietDetailsCargo[] edIndvForfietDetailsCargoArray) throws EDBCException {

	if (edIndvPenalties.getDiInd() == 'N')// not to be processed by EDBC
			return;

		updateDiResponse(edIndvPenalties);

		EdDcIndvDisqPenaltiesCargo[] edDcIndvDisqList=null;
		EdDcIndvDisqPenaltiesCargo edDcIndvDisq 		= null;
		EdDcIndvDisqPenaltiesCargo edDcIndvDisqualification = null;

		try {
			edDcIndvDisqList = diDataReader.readEdDcIndvDisqPenaltiesCurrent(edIndvPenalties);
		if(null!=edDcIndvDisqList && 0<edDcIndvDisqList.length)
			{	
				int disqLen=0;
				
				disqLen=edDcIndvDisqList.length;
				// pick the current record whose period covers the penalty begin date
				for(int k=0;k<disqLen;k++)
				{
					edDcIndvDisqualification=edDcIndvDisqList[k];
					if(DateUtilities.compareDatesGreaterThanEqualTo( 
							edIndvPenalties.getPenDisBeginDt(), 
							edDcIndvDisqualification.getPenDisBeginDt()).equals(EnumTypes.EnumYesNo.Y))
						{
							if(null==edDcIndvDisqualification.getPenDisEndDt() 
									||
								DateUtilities.compareDatesGreaterThanEqualTo( 
										edDcIndvDisqualification.getPenDisEndDt(),
										edIndvPenalties.getPenDisBeginDt()).equals(EnumTypes.EnumYesNo.Y)
							  )
							{
								edDcIndvDisq=edDcIndvDisqualification;
								break;
							}
							
							
						}
					
				}
				
			}
			// insert a new record, or update the matching one if it already exists
			if (edIndvPenalties.getDiInd() == 'I') {
				if (edDcIndvDisq == null) {
				edDcIndvDisq = new EdDcIndvDisqPenaltiesCargo();
				edDcIndvDisq.setIndvId(edIndvPenalties.getIndvId());
				edDcIndvDisq.setPenDisInd(String.valueOf(edIndvPenalties.getPenDisInd()));
				edDcIndvDisq.setPenDisTypeCd(edIndvPenalties.getPenDisTypeCd());
				edDcIndvDisq.setCaseNum(authEDM.getCaseNum());
				edDcIndvDisq.setEdgNum(authEDM.getEdgNum());
				edDcIndvDisq.setProgramCd(authEDM.getProgramCd());
				edDcIndvDisq.setPenDisGroupCd(edIndvPenalties.getPenDisGroupCd());
				edDcIndvDisq.setPenDisLevelNum(edIndvPenalties.getPenDisLevelNum());
				edDcIndvDisq.setPenDisBeginDt(edIndvPenalties.getPenDisBeginDt());
				edDcIndvDisq.setPenDisEndDt(edIndvPenalties.getPenDisEndDt());
				edDcIndvDisq.setNonCoopBeginDt(edIndvPenalties.getNonCoopBeginDt());
				edDcIndvDisq.setPenDisMinPrdEndDt(edIndvPenalties.getPenDisMinPrdEndDt());
				edDcIndvDisq.setPenDisRscTfrAmt(edIndvPenalties.getPenDisRscTfrAmt());
				edDcIndvDisq.setPenDisRscLmtAmt(edIndvPenalties.getPenDisRscLmtAmt());
				edDcIndvDisq.setPenDisCntblRscAmt(edIndvPenalties.getPenDisCntblRscAmt());
				edDcIndvDisq.setEffBeginDt(edIndvPenalties.getPenDisBeginDt());
				edDcIndvDisq.setNonCoopSeqNum(edIndvPenalties.getNonCoopSeqNum());
				edDcIndvDisq.setNonCoopSrcCd(edIndvPenalties.getNonCoopSrcCd());
				edDcIndvDisq.setPenaltyEstablishedDt(authEDM.getEdbcRunDt());
				edDcIndvDisq.setExcuseOfferDt(edIndvPenalties.getExcuseOfferDt());
				edDcIndvDisq.setExcusedSw(edIndvPenalties.getExcusedSw());
				if(null!=edIndvPenalties.getReasonForNonCoop() && !"".equals(edIndvPenalties.getReasonForNonCoop().trim()))
					edDcIndvDisq.setReasonForNonCoop(edIndvPenalties.getReasonForNonCoop());
				
				
				edDcIndvDisqCol.clear();
				edDcIndvDisqCol.setCargo(edDcIndvDisq);
				eddcindvdisqpenaltiesHM.put(edDcIndvDisq.getNonCoopSeqNum(), edDcIndvDisq);
				edDcIndvDisqCol.insert(edDcIndvDisqCol);
				return;
				}
				else
				{
					EDBCLogger.log("edbc", 7, "Update Inserting(processedDcIndvDisq).......");
					edDcIndvDisq.setIndvId(edIndvPenalties.getIndvId());
					edDcIndvDisq.setPenDisInd(String.valueOf(edIndvPenalties.getPenDisInd()));
					edDcIndvDisq.setPenDisTypeCd(edIndvPenalties.getPenDisTypeCd());
					edDcIndvDisq.setCaseNum(authEDM.getCaseNum());
					edDcIndvDisq.setEdgNum(authEDM.getEdgNum());
					edDcIndvDisq.setProgramCd(authEDM.getProgramCd());
					edDcIndvDisq.setPenDisGroupCd(edIndvPenalties.getPenDisGroupCd());
					edDcIndvDisq.setPenDisLevelNum(edIndvPenalties.getPenDisLevelNum());
					edDcIndvDisq.setPenDisBeginDt(edIndvPenalties.getPenDisBeginDt());
					edDcIndvDisq.setNonCoopSeqNum(edIndvPenalties.getNonCoopSeqNum());
					
					if(null!=edIndvPenalties.getReasonForNonCoop() && !"".equals(edIndvPenalties.getReasonForNonCoop().trim()))
					edDcIndvDisq.setReasonForNonCoop(edIndvPenalties.getReasonForNonCoop());
					
					edDcIndvDisq.setPenDisEndDt(edIndvPenalties.getPenDisEndDt());
					edDcIndvDisq.setPenDisMinPrdEndDt(edIndvPenalties.getPenDisMinPrdEndDt());
					edDcIndvDisq.setNonCoopBeginDt(edIndvPenalties.getNonCoopBeginDt());
					edDcIndvDisq.setPenDisRscTfrAmt(edIndvPenalties.getPenDisRscTfrAmt());
					edDcIndvDisq.setPenDisRscLmtAmt(edIndvPenalties.getPenDisRscLmtAmt());
					edDcIndvDisq.setPenDisCntblRscAmt(edIndvPenalties.getPenDisCntblRscAmt());
					edDcIndvDisq.setEffBeginDt(edIndvPenalties.getPenDisBeginDt());
					edDcIndvDisq.setNonCoopSrcCd(edIndvPenalties.getNonCoopSrcCd());
					edDcIndvDisq.setPenaltyEstablishedDt(authEDM.getEdbcRunDt());
					edDcIndvDisq.setExcuseOfferDt(edIndvPenalties.getExcuseOfferDt());
					edDcIndvDisq.setExcusedSw(edIndvPenalties.getExcusedSw());
					
					edDcIndvDisqCol.clear();
					edDcIndvDisqCol.setCargo(edDcIndvDisq);
					eddcindvdisqpenaltiesHM.put(edDcIndvDisq.getNonCoopSeqNum(), edDcIndvDisq);
					edDcIndvDisqCol.update(edDcIndvDisqCol);
					return;
				}
			}
			
			else if(edIndvPenalties.getDiInd() == 'U' &&  edIndvPenalties.getPenDisTypeCd().equals("ET") )
			{
			   //In case of START 'VQ' Update 'ET' should go to the open 'ET' record
				edDcIndvDisq=diDataReader.readEdDcIndvDisqPenaltiesForVQ(edIndvPenalties);
				if(edDcIndvDisq!=null)
				{
					edDcIndvDisq.setExcusedSw(edIndvPenalties.getExcusedSw());
					
					edDcIndvDisqCol.clear();
					edDcIndvDisqCol.setCargo(edDcIndvDisq);
					eddcindvdisqpenaltiesHM.put(edDcIndvDisq.getNonCoopSeqNum(), edDcIndvDisq);
					edDcIndvDisqCol.update(edDcIndvDisqCol);
					
					return;
				}
				
			}
			
			
			if (edDcIndvDisq==null)
			{
				
				return;
			}

			// Update the disqualification period
			if (edIndvPenalties.getDiInd() == 'U') {

				edDcIndvDisq.setPenDisGroupCd(edIndvPenalties.getPenDisGroupCd());
				edDcIndvDisq.setPenDisLevelNum(edIndvPenalties.getPenDisLevelNum());
				edDcIndvDisq.setPenDisBeginDt(edIndvPenalties.getPenDisBeginDt());
				edDcIndvDisq.setPenDisEndDt(edIndvPenalties.getPenDisEndDt());
				edDcIndvDisq.setPenDisMinPrdEndDt(edIndvPenalties.getPenDisMinPrdEndDt());
				edDcIndvDisq.setPenDisRscTfrAmt(edIndvPenalties.getPenDisRscTfrAmt());
				edDcIndvDisq.setPenDisRscLmtAmt(edIndvPenalties.getPenDisRscLmtAmt());
				edDcIndvDisq.setPenDisCntblRscAmt(edIndvPenalties.getPenDisCntblRscAmt());
				if(null!=edIndvPenalties.getReasonForNonCoop() && !"".equals(edIndvPenalties.getReasonForNonCoop().trim()))
						edDcIndvDisq.setReasonForNonCoop(edIndvPenalties.getReasonForNonCoop());
				
				if(edIndvPenalties.getGoodCauseSw()=='\0' || edIndvPenalties.getGoodCauseSw()=='\u0000' || edIndvPenalties.getGoodCauseSw()==' ')
					edDcIndvDisq.setGoodCauseSw('N');
				else
				 edDcIndvDisq.setGoodCauseSw(edIndvPenalties.getGoodCauseSw());
				edDcIndvDisq.setNonCoopBeginDt(edIndvPenalties.getNonCoopBeginDt());
				edDcIndvDisq.setEffBeginDt(edIndvPenalties.getPenDisBeginDt());
				edDcIndvDisq.setNonCoopSeqNum(edIndvPenalties.getNonCoopSeqNum());
				edDcIndvDisq.setNonCoopSrcCd(edIndvPenalties.getNonCoopSrcCd());
				edDcIndvDisq.setExcuseOfferDt(edIndvPenalties.getExcuseOfferDt());
				edDcIndvDisq.setExcusedSw(edIndvPenalties.getExcusedSw());
				
				edDcIndvDisqCol.clear();
				edDcIndvDisqCol.setCargo(edDcIndvDisq);
				eddcindvdisqpenaltiesHM.put(edDcIndvDisq.getNonCoopSeqNum(), edDcIndvDisq);
				edDcIndvDisqCol.update(edDcIndvDisqCol);
			}

		} catch (Exception ex) {
	        EDBCLogger.log("edbc", 7,ex.getMessage());
			throw new EDBCException(EDBCException.MAJOR, "DcPenalties",
					"processedDcIndvDisq()", ex);
		}

	}

	// reopen the previous disqualification and its forfeit details by clearing their end dates
	private void openHistoryRecords(EdDcIndvDisqPenaltiesCargo edDcIndvDisq)
			throws FrameworkException, ApplicationException,EDBCException {

		EdIndvPenaltiesCargo cargo = new EdIndvPenaltiesCargo();

		cargo.setIndvId(edDcIndvDisq.getIndvId());

		if (edDcIndvDisq.getPenDisInd() != null)
			cargo.setPenDisInd(edDcIndvDisq.getPenDisInd().charAt(0));

		cargo.setPenDisTypeCd(edDcIndvDisq.getPenDisTypeCd());

		cargo.setProgramCd(edDcIndvDisq.getProgramCd());

		cargo.setPenDisBeginDt(edDcIndvDisq.getEffBeginDt());

		cargo.setSeqNum(edDcIndvDisq.getSeqNum());

		EdDcIndvDisqPenaltiesCargo edDcIndvDisqPenaltiesCargo =diDataReader.readEdDcIndvDisqPenalties(cargo);
		if(edDcIndvDisqPenaltiesCargo!=null)
		{
			cargo.setPenDisBeginDt(edDcIndvDisqPenaltiesCargo.getEffBeginDt());
			EdDcIndvForfeitDetailsCargo[] edDcIndvForfeitDetailsCargo=diDataReader.readPreviousEdDcIndvForfietDeatils(cargo);
			edDcIndvDisqPenaltiesCargo.setEffEndDt(null);
			edDcIndvDisqCol.clear();
			edDcIndvDisqCol.setCargo(edDcIndvDisqPenaltiesCargo);
			edDcIndvDisqCol.update(edDcIndvDisqCol);
			edDcIndvForfietCol.clear();
			int len=0;
			if(edDcIndvForfeitDetailsCargo!=null)
				len=edDcIndvForfeitDetailsCargo.length;
			
			for(int i=0;i<len;i++)
			{
				edDcIndvForfeitDetailsCargo[i].setEffEndDt(null);
				edDcIndvForfietCol.add(edDcIndvForfeitDetailsCargo[i]);
			}
			
			if(edDcIndvForfietCol.size()!=0)
				edDcIndvForfietCol.update(edDcIndvForfietCol);
				
		}

	}
	
	//update DI response if it is not equal to the program status.
	private void updateDiResponse(EdIndvPenaltiesCargo penaltiesCargo) throws EDBCException
	{
		boolean bUpdate = false;
		if (penaltiesCargo.getDiResponseCd() == null)
			return;
		
		if (penaltiesCargo.getDiResponseCd().equals("20"))
		{
			if (authEDM.getCgStatusCd().equalsIgnoreCase("DN")
					|| authEDM.getCgStatusCd().equalsIgnoreCase("TN"))
			{
				penaltiesCargo.setDiResponseCd("21");
				bUpdate = true;
			}

		}
		else if (penaltiesCargo.getDiResponseCd().equals("21"))
		{
			if (authEDM.getCgStatusCd().equalsIgnoreCase("AP"))
			{
				penaltiesCargo.setDiResponseCd("20");
				bUpdate = true;
			}
		}
		if (bUpdate)
		{
			try
			{
			EdIndvPenaltiesCollection penaltiesCol = new EdIndvPenaltiesCollection(conn);
			penaltiesCol.setCargo(penaltiesCargo);
			penaltiesCol.update(penaltiesCol);
			}
			catch(Exception e)
			{
				throw new EDBCException(EDBCException.MAJOR,"DcPenalties","updateDiResponse:error while updating EdIndvPenalties to database", e.getMessage(), e);
				
			}
		}
	}
	
	} // End class
