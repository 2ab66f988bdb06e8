package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.NonFinData;
import com.ixbevia.IE.vos.Person;
import com.ixbevia.IE.vos.Verification;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EdConvertUtil;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.common.util.StringUtils;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class EgVCLEntityLoader {

	private EgDataBO dataBO;
	private long lIndvId;
	private EgDataHandler dataHandler;
	private Timestamp runDt;

	/**
	 * Appends one "snapet" NonFinData record to the person's list. Its individual id comes from
	 * the lIndvId field, not from the person argument. The end date is 12/31/9999 as an open-ended
	 * marker. Report and verification-received dates are set only when tsRunDt is non-null.
	 */
	public void populateSnapETRegCheck(Person person, Timestamp tsRunDt) throws EDBCException {

		ArrayList<NonFinData> nonFinDatas = new ArrayList<>();
		NonFinData nonFinData = new NonFinData();
		nonFinData.setNonFinIndvId(lIndvId);

		Timestamp programReqDt = null;
		String nonFinDetailRef = null;
		Timestamp highDate = null;
		DcCaseProgramCargo[] dcCaseProgram = dataBO.getDcProgramReq();
		highDate = DateComparisons.getTimestamp("12/31/9999");

		// The loop never breaks, so the last entry in array order with a matching program code and
		// a request date wins. With no match, begin and discovery dates stay unset. The array must
		// not be null.
		for (int i = 0, iDcCaseLength = dcCaseProgram.length; i < iDcCaseLength; i++) {
			// dataBO.getProgramCode() must be non-null, since equals is called on it.
			if (dataBO.getProgramCode().equals(dcCaseProgram[i].getProgCd()) && dcCaseProgram[i].getRequestDt() != null) {
				programReqDt = dcCaseProgram[i].getRequestDt();
			}
		}
		
		// For lIndvId 1234 this gives "nf;snapet;1234".
		nonFinDetailRef = createNFDetailRef("SNAPET", lIndvId).toLowerCase(Locale.getDefault()).trim();
		if (nonFinDetailRef != null) {
			nonFinData.setNonFinDetailRef(nonFinDetailRef);
		}
		if (programReqDt != null) {
			nonFinData.setEffectiveBeginDt(programReqDt);
			nonFinData.setNonFinDiscoveryDt(programReqDt);
		}
		if (highDate != null) {
			nonFinData.setEffectiveEndDt(highDate);
		}
		if (tsRunDt != null) {
			nonFinData.setNonFinReportDt(tsRunDt);
		}

		if (tsRunDt != null) {
			nonFinData.setNonFinVerfReceivedDt(tsRunDt);
		}
		nonFinData.setNonFinDataType("snapet");
		nonFinDatas.add(nonFinData);

        // An existing list is added to in place, so a second call for the same person adds a
        // second snapet record.
        if (person.getNonFinDataList() != null) {
            person.getNonFinDataList().addAll(nonFinDatas);
        } else {
            person.setNonFinDataList(nonFinDatas);
        }

	}

	/**
	 * This method is used to create Non Financial Detail Ref
	 * 
	 * @param sTypeCd
	 *            Type code
	 * @param indvId
	 *            Individual ID
	 * @return Non Financial Detail Reference
	 */
	private String createNFDetailRef(String sTypeCd, long indvId) {
		// Builds "NF;<type>;<id>", e.g. ("SNAPET", 42) gives "NF;SNAPET;42". No value is escaped.
		String sDelimiter = ";";
		String sDataSource = "NF";
		StringBuffer sbNFDetailRef = new StringBuffer();
		sbNFDetailRef.append(sDataSource);
		sbNFDetailRef.append(sDelimiter);
		sbNFDetailRef.append(sTypeCd);
		sbNFDetailRef.append(sDelimiter);
		sbNFDetailRef.append(indvId);

		return sbNFDetailRef.toString();
	}

	/**
	 * Check the Verification Check list is pending & within due date 
	 * 
	 * @param aLongIndv
	 * @param vclTypeCd
	 * @return true or false
	 * @throws EDBCException
	 */
	private boolean checkVclWithinDueDt(long aLongIndv, String vclTypeCd) throws EDBCException {
		// Returns true when the cargo array is null, or when it is non-empty but holds no pending
		// item matching this individual, program and type. A non-null empty array returns false. A
		// match needs the same individual id, dataBO's program code, delete-by-supervisor
		// indicator 'P', no valid-source received date and the same VCL type code. The first match
		// due after the run date gives true, and the first due before it gives false. A due date
		// equal to the run date keeps the scan going, so if every match falls on the run date the
		// result is false.
		boolean withinDueDt = false;
		boolean vclFound = false;
		Timestamp currDate = this.runDt;
		EdVerificationChecklistCargo[] vclCargos = dataHandler.getEdVclCargos();
		if (vclCargos != null && vclCargos.length > 0) {
			for (int k = 0; k < vclCargos.length; k++) {
				if (vclCargos[k].getIndvId() == aLongIndv && vclCargos[k].getProgramCd() != null
						&& vclCargos[k].getProgramCd().equals(dataBO.getProgramCode())
						&& vclCargos[k].getDeleteBySupervisorInd() == 'P' && vclCargos[k].getValidSourceRcvDt() == null
						&& vclCargos[k].getVclTypeCd().equals(vclTypeCd)) {
					vclFound = true;
					// runDt and the matched item's due date must be non-null here, or after()
					// throws a NullPointerException.
					if (vclCargos[k].getVclDueDt().after(currDate)) {
						withinDueDt = true;
						break;
					} else if (vclCargos[k].getVclDueDt().before(currDate)) {
						withinDueDt = false;
						break;
					}
				}
			}
		} else if (vclCargos == null) {
			withinDueDt = true;
		}
		if (vclCargos != null && vclCargos.length > 0) {
			if (!vclFound) {
				withinDueDt = true;
			}
		}
		return withinDueDt;
	}//end of checkVclWithinDueDt()
	
	 /**
     * Loads verification check List details Cargo to Verification Data for EA Service
     *
     * @param person
     */
    public void loadEdVerificationCheckListForIndv(Person person) {
		// Always replaces the person's verification list. It becomes an empty list when the map is
		// null or empty, or has no entry for the person's id. Each cargo becomes one Verification,
		// in list order.
		EDBCLogger.debug("MAEgDataBO#loadEdVerificationCheckListForIndv START");
		List<EdVerificationChecklistCargo> edVerificationCheckList = null;
		ArrayList<Verification> verificationList = new ArrayList<Verification>();
		Map<Long, List<EdVerificationChecklistCargo>> edVerifCheckListMap = dataBO.getHmEdVerifCheckListMap();

		if (edVerifCheckListMap != null && (!edVerifCheckListMap.isEmpty())) {
			edVerificationCheckList = edVerifCheckListMap.get(person.getPersonID());
			Verification verifData = null;
			if (edVerificationCheckList != null) {
				for (EdVerificationChecklistCargo edVerifCargo : edVerificationCheckList) {
					verifData = new Verification();
					verifData.setHistorySeqNo(edVerifCargo.getHistorySeq());
					verifData.setVclIndvId(edVerifCargo.getIndvId());
					verifData.setVclDetailRef(edVerifCargo.getVclDetailRef());
					// Every cargo must have a due date, or getTime() throws and the whole load
					// fails. Copying through getTime() keeps only millisecond precision.
					verifData.setVclDueDt(new Date(edVerifCargo.getVclDueDt().getTime()));
					verifData.setVclRequestDt(edVerifCargo.getVclRequestDt());
					verifData.setDcRecBegDt(edVerifCargo.getDcRecBegDt());
					verifData.setDcRecEndDt(edVerifCargo.getDcRecEndDt());
					if (StringUtils.isNotEmpty(edVerifCargo.getVclTypeCd())) 
					{
						// Enum valueOf needs an exact, case-sensitive constant name. Any other
						// code throws IllegalArgumentException and aborts the load for this
						// person. The same holds for the assistance, program, risk level and data
						// type codes below.
						verifData.setVclCode(EnumTypes.EnumVCLCode.valueOf(edVerifCargo.getVclTypeCd()));
					} 
					else 
					{
						verifData.setVclCode(EnumTypes.EnumVCLCode.NULL);
					}
					if (StringUtils.isNotEmpty(edVerifCargo.getTypeOfAssistanceCd()))
					{
						verifData.setVclTypeOfAssistance(EnumTypes.EnumTypeOfAssistance.valueOf(edVerifCargo.getTypeOfAssistanceCd()));
					} 
					else 
					{
						verifData.setVclTypeOfAssistance(EnumTypes.EnumTypeOfAssistance.NULL);
					}
					verifData.setDeleteBySupervisorInd(edVerifCargo.getDeleteBySupervisorInd());
					verifData.setEdgNum(edVerifCargo.getEdgNum());
					if (StringUtils.isNotEmpty(edVerifCargo.getProgramCd()))
					{
						verifData.setVclProgramCd(EnumTypes.EnumProgram.valueOf(edVerifCargo.getProgramCd()));
					} 
					else 
					{
						verifData.setVclProgramCd(EnumTypes.EnumProgram.NULL);
					}
					// A char of '\0' is treated as unset, and the Verification keeps its default.
					if (edVerifCargo.getVoidSw() != '\0')
					{
						verifData.setVclVoidSw(EdConvertUtil.setCodeToBoolean(edVerifCargo.getVoidSw()));
					}
					if (edVerifCargo.getVclRiskLevelCd() != '\0')
					{
						// The single risk level char is turned into a one-character string to
						// match an enum constant name.
						verifData.setVclRiskLevelCd(EnumTypes.EnumRiskLevel.valueOf(String.valueOf(edVerifCargo.getVclRiskLevelCd())));
					}
					if (edVerifCargo.getEffBeginDt() != null) 
					{
						verifData.setEffectiveBeginDt(new Date(edVerifCargo.getEffBeginDt().getTime()));
					}
					if (StringUtils.isNotEmpty(edVerifCargo.getVclDataType())) {
						// When vclDataType is present it overrides the VCL code set from vclTypeCd
						// above, so this block must stay after that one to keep that precedence.
						verifData.setVclCode(EnumTypes.EnumVCLCode.valueOf(edVerifCargo.getVclDataType()));
					}
					// Marks every record built here as coming from the database.
					verifData.setVclDataSource("db");
					if (edVerifCargo.getValidSourceRcvDt() != null)
					{
						verifData.setValidSourceRcvDt(edVerifCargo.getValidSourceRcvDt());
					}
					verifData.setVclDataType(edVerifCargo.getVclDataType());

					if (edVerifCargo.getVclVerfDocType() != null)
					{
						verifData.setVclVerfDocType(edVerifCargo.getVclVerfDocType());
					}
					if (edVerifCargo.getVclEdmDt() != null)
					{
						verifData.setVclEdmDt(edVerifCargo.getVclEdmDt());
					}
					verifData.setDisplayItemCd(edVerifCargo.getDisplayItemCd());
					verifData.setDisplaySNAPSw(edVerifCargo.getDisplayTypeSw());
					if (edVerifCargo.getEffBeginDt() != null)
					{
						verifData.setEffectiveBeginDt(new Date(edVerifCargo.getEffBeginDt().getTime()));
					}
					if (edVerifCargo.getEffEndDt() != null)
					{
						verifData.setEffectiveBeginDt(new Date(edVerifCargo.getEffEndDt().getTime()));
					}
					// For a deceased person the date of death replaces the record end date copied
					// from the cargo above.
					if (person.isDeceased())
					{
						verifData.setDcRecEndDt(person.getDateOfDeath());
					}

					if(edVerifCargo.getCreateDt() != null)
					{
						verifData.setCreateDate(new Date(edVerifCargo.getCreateDt().getTime()));
					}
					if(edVerifCargo.getUpdateDt() != null)
					{
						verifData.setUpdateDate(new Date(edVerifCargo.getUpdateDt().getTime()));
					}					
					if(edVerifCargo.getArchiveDt() != null)
					{
						verifData.setArchiveDate(new Date(edVerifCargo.getArchiveDt().getTime()));
					}						
					if(edVerifCargo.getVclInitialDueDt() != null)
					{
						verifData.setVclInitialDueDt(new Date(edVerifCargo.getVclInitialDueDt().getTime()));
					}				
					if(edVerifCargo.getCoopDt() != null)
					{
						verifData.setCoopDate(new Date(edVerifCargo.getCoopDt().getTime()));
					}					
					if(edVerifCargo.getDispositionDt() != null)
					{
						verifData.setDispositionDate(new Date(edVerifCargo.getDispositionDt().getTime()));
					}					
					if (edVerifCargo.getProcessId() != null)
					{
						verifData.setProcessId(edVerifCargo.getProcessId());
					}					
					if (edVerifCargo.getCreateUserId() != null)
					{
						verifData.setCreateUserId(edVerifCargo.getCreateUserId());
					}					
					if (edVerifCargo.getUpdateUserId() != null)
					{
						verifData.setUpdateUserId(edVerifCargo.getUpdateUserId());
					}					
					if (edVerifCargo.getUpdateUserId()!= null)
					{
						verifData.setUpdateUserId(edVerifCargo.getUpdateUserId());
					}										
					verifData.setUniqueTrnId(edVerifCargo.getUniqueTransId());

					verifData.setUniqueTrnId(edVerifCargo.getUniqueTransId());
					
					if (edVerifCargo.getHistNavInd() != '\0')
					{
						verifData.setHistNavInd(edVerifCargo.getHistNavInd());
					}
					
					if (edVerifCargo.getCreateDt() != null)
					{
						verifData.setCreateDate(new Date(edVerifCargo.getCreateDt().getTime()));
					}					
					if (edVerifCargo.getUpdateDt() != null)
					{
						verifData.setUpdateDate(new Date(edVerifCargo.getUpdateDt().getTime()));
					}					
					if (edVerifCargo.getArchiveDt() != null)
					{
						verifData.setArchiveDate(new Date(edVerifCargo.getArchiveDt().getTime()));
					}					
					if (edVerifCargo.getVclInitialDueDt() != null)
					{
						verifData.setVclInitialDueDt(new Date(edVerifCargo.getVclInitialDueDt().getTime()));
					}					
					if (edVerifCargo.getCoopDt() != null)
					{
						verifData.setCoopDate(new Date(edVerifCargo.getCoopDt().getTime()));
					}					
					if (edVerifCargo.getDispositionDt() != null)
					{
						verifData.setDispositionDate(new Date(edVerifCargo.getDispositionDt().getTime()));
					}					
					if (edVerifCargo.getProcessId() != null)
					{
						verifData.setProcessId(edVerifCargo.getProcessId());
					}					
					if (edVerifCargo.getCreateUserId() != null)
					{
						verifData.setCreateUserId(edVerifCargo.getCreateUserId());
					}					
					if (edVerifCargo.getUpdateUserId() != null)
					{
						verifData.setUpdateUserId(edVerifCargo.getUpdateUserId());
					}					
					if (edVerifCargo.getUpdateUserId()!= null)
					{
						verifData.setUpdateUserId(edVerifCargo.getUpdateUserId());
					}										
					verifData.setUniqueTrnId(edVerifCargo.getUniqueTransId());
					if (edVerifCargo.getHistNavInd() != '\0')
					{
						verifData.setHistNavInd(edVerifCargo.getHistNavInd());
					}
					if (edVerifCargo.getComments() != null) {
						verifData.setComments(edVerifCargo.getComments());
					}
					// Only this loader sets the delete-prior-filing-unit flag. The OUR loader
					// leaves it at its default.
					verifData.setDeletePriorFilingUnitVerificationSw(true);
					verificationList.add(verifData);
				}
			}
		}
		person.setVerificationList(verificationList);
		EDBCLogger.debug("MAEgDataBO#loadEdVerificationCheckListForIndv END");
	}
    /**
     * Loads verification check List details Cargo to Verification Data for EA Service
     *
     * @param person
     */
	public void loadEdVerificationCheckListForIndvForOUR(Person person) {
		// Same mapping as loadEdVerificationCheckListForIndv, but it reads the OUR map and fills
		// the person's OUR list. Unlike that method, it copies neither displayTypeSw nor comments
		// and does not set the delete-prior-filing-unit flag. Its debug lines use the same text as
		// the main loader, so log entries alone do not tell the two apart.
		EDBCLogger.debug("MAEgDataBO#loadEdVerificationCheckListForIndv START");
		List<EdVerificationChecklistCargo> edVerificationCheckList = null;
		ArrayList<Verification> verificationList = new ArrayList<Verification>();
		Map<Long, List<EdVerificationChecklistCargo>> edVerifCheckListMap = dataBO.getHmEdVerifCheckListMapForOUR();

		if (edVerifCheckListMap != null && (!edVerifCheckListMap.isEmpty())) {
			// Each person gets a fresh list, so records from one call never carry into another
			// person's list.
			edVerificationCheckList = edVerifCheckListMap.get(person.getPersonID());
			Verification verifData = null;
			if (edVerificationCheckList != null) {
				for (EdVerificationChecklistCargo edVerifCargo : edVerificationCheckList) {
					verifData = new Verification();
					verifData.setHistorySeqNo(edVerifCargo.getHistorySeq());
					verifData.setVclIndvId(edVerifCargo.getIndvId());
					verifData.setVclDetailRef(edVerifCargo.getVclDetailRef());
					verifData.setVclDueDt(new Date(edVerifCargo.getVclDueDt().getTime()));
					verifData.setVclRequestDt(edVerifCargo.getVclRequestDt());
					verifData.setDcRecBegDt(edVerifCargo.getDcRecBegDt());
					verifData.setDcRecEndDt(edVerifCargo.getDcRecEndDt());
					if (StringUtils.isNotEmpty(edVerifCargo.getVclTypeCd())) 
					{
						verifData.setVclCode(EnumTypes.EnumVCLCode.valueOf(edVerifCargo.getVclTypeCd()));
					} 
					else 
					{
						verifData.setVclCode(EnumTypes.EnumVCLCode.NULL);
					}
					if (StringUtils.isNotEmpty(edVerifCargo.getTypeOfAssistanceCd()))
					{
						verifData.setVclTypeOfAssistance(EnumTypes.EnumTypeOfAssistance.valueOf(edVerifCargo.getTypeOfAssistanceCd()));
					} 
					else 
					{
						verifData.setVclTypeOfAssistance(EnumTypes.EnumTypeOfAssistance.NULL);
					}
					verifData.setDeleteBySupervisorInd(edVerifCargo.getDeleteBySupervisorInd());
					verifData.setEdgNum(edVerifCargo.getEdgNum());
					if (StringUtils.isNotEmpty(edVerifCargo.getProgramCd()))
					{
						verifData.setVclProgramCd(EnumTypes.EnumProgram.valueOf(edVerifCargo.getProgramCd()));
					} 
					else 
					{
						verifData.setVclProgramCd(EnumTypes.EnumProgram.NULL);
					}
					if (edVerifCargo.getVoidSw() != '\0')
					{
						verifData.setVclVoidSw(EdConvertUtil.setCodeToBoolean(edVerifCargo.getVoidSw()));
					}
					if (edVerifCargo.getVclRiskLevelCd() != '\0')
					{
						verifData.setVclRiskLevelCd(EnumTypes.EnumRiskLevel.valueOf(String.valueOf(edVerifCargo.getVclRiskLevelCd())));
					}
					if (edVerifCargo.getEffBeginDt() != null) 
					{
						verifData.setEffectiveBeginDt(new Date(edVerifCargo.getEffBeginDt().getTime()));
					}
					if (StringUtils.isNotEmpty(edVerifCargo.getVclDataType())) {
						verifData.setVclCode(EnumTypes.EnumVCLCode.valueOf(edVerifCargo.getVclDataType()));
					}
					verifData.setVclDataSource("db");
					if (edVerifCargo.getValidSourceRcvDt() != null)
					{
						verifData.setValidSourceRcvDt(edVerifCargo.getValidSourceRcvDt());
					}
					verifData.setVclDataType(edVerifCargo.getVclDataType());

					if (edVerifCargo.getVclVerfDocType() != null)
					{
						verifData.setVclVerfDocType(edVerifCargo.getVclVerfDocType());
					}
					if (edVerifCargo.getVclEdmDt() != null)
					{
						verifData.setVclEdmDt(edVerifCargo.getVclEdmDt());
					}
					verifData.setDisplayItemCd(edVerifCargo.getDisplayItemCd());
					if (edVerifCargo.getEffBeginDt() != null)
					{
						verifData.setEffectiveBeginDt(new Date(edVerifCargo.getEffBeginDt().getTime()));
					}
					if (edVerifCargo.getEffEndDt() != null)
					{
						verifData.setEffectiveBeginDt(new Date(edVerifCargo.getEffEndDt().getTime()));
					}
					if (person.isDeceased())
					{
						verifData.setDcRecEndDt(person.getDateOfDeath());
					}

					if(edVerifCargo.getCreateDt() != null)
					{
						verifData.setCreateDate(new Date(edVerifCargo.getCreateDt().getTime()));
					}
					if(edVerifCargo.getUpdateDt() != null)
					{
						verifData.setUpdateDate(new Date(edVerifCargo.getUpdateDt().getTime()));
					}					
					if(edVerifCargo.getArchiveDt() != null)
					{
						verifData.setArchiveDate(new Date(edVerifCargo.getArchiveDt().getTime()));
					}						
					if(edVerifCargo.getVclInitialDueDt() != null)
					{
						verifData.setVclInitialDueDt(new Date(edVerifCargo.getVclInitialDueDt().getTime()));
					}				
					if(edVerifCargo.getCoopDt() != null)
					{
						verifData.setCoopDate(new Date(edVerifCargo.getCoopDt().getTime()));
					}					
					if(edVerifCargo.getDispositionDt() != null)
					{
						verifData.setDispositionDate(new Date(edVerifCargo.getDispositionDt().getTime()));
					}					
					if (edVerifCargo.getProcessId() != null)
					{
						verifData.setProcessId(edVerifCargo.getProcessId());
					}					
					if (edVerifCargo.getCreateUserId() != null)
					{
						verifData.setCreateUserId(edVerifCargo.getCreateUserId());
					}					
					if (edVerifCargo.getUpdateUserId() != null)
					{
						verifData.setUpdateUserId(edVerifCargo.getUpdateUserId());
					}					
					if (edVerifCargo.getUpdateUserId()!= null)
					{
						verifData.setUpdateUserId(edVerifCargo.getUpdateUserId());
					}										
					verifData.setUniqueTrnId(edVerifCargo.getUniqueTransId());

					verifData.setUniqueTrnId(edVerifCargo.getUniqueTransId());
					
					if (edVerifCargo.getHistNavInd() != '\0')
					{
						verifData.setHistNavInd(edVerifCargo.getHistNavInd());
					}
					
					if (edVerifCargo.getCreateDt() != null)
					{
						verifData.setCreateDate(new Date(edVerifCargo.getCreateDt().getTime()));
					}					
					if (edVerifCargo.getUpdateDt() != null)
					{
						verifData.setUpdateDate(new Date(edVerifCargo.getUpdateDt().getTime()));
					}					
					if (edVerifCargo.getArchiveDt() != null)
					{
						verifData.setArchiveDate(new Date(edVerifCargo.getArchiveDt().getTime()));
					}					
					if (edVerifCargo.getVclInitialDueDt() != null)
					{
						verifData.setVclInitialDueDt(new Date(edVerifCargo.getVclInitialDueDt().getTime()));
					}					
					if (edVerifCargo.getCoopDt() != null)
					{
						verifData.setCoopDate(new Date(edVerifCargo.getCoopDt().getTime()));
					}					
					if (edVerifCargo.getDispositionDt() != null)
					{
						verifData.setDispositionDate(new Date(edVerifCargo.getDispositionDt().getTime()));
					}					
					if (edVerifCargo.getProcessId() != null)
					{
						verifData.setProcessId(edVerifCargo.getProcessId());
					}					
					if (edVerifCargo.getCreateUserId() != null)
					{
						verifData.setCreateUserId(edVerifCargo.getCreateUserId());
					}					
					if (edVerifCargo.getUpdateUserId() != null)
					{
						verifData.setUpdateUserId(edVerifCargo.getUpdateUserId());
					}					
					if (edVerifCargo.getUpdateUserId()!= null)
					{
						verifData.setUpdateUserId(edVerifCargo.getUpdateUserId());
					}										
					verifData.setUniqueTrnId(edVerifCargo.getUniqueTransId());
					if (edVerifCargo.getHistNavInd() != '\0')
					{
						verifData.setHistNavInd(edVerifCargo.getHistNavInd());
					}
					verificationList.add(verifData);
				}
			}
		}
		person.setVerificationListForOUR(verificationList);
		EDBCLogger.debug("MAEgDataBO#loadEdVerificationCheckListForIndv END");
	}
	
	/**
	 * Builds "fin;<category>;<type>;<seq>", e.g. ("WAGE", 3, "earned") gives "fin;earned;WAGE;3".
	 * Category comes before type even though it is the last parameter.
	 */
	private String createIncomeDetailRef(String sTypeCd, long seqNum, String incCategory) {
		String sDelimiter = ";";
		String sDataSource = "fin";
		StringBuffer sbIncomeDetailRef = new StringBuffer();
		sbIncomeDetailRef.append(sDataSource);
		sbIncomeDetailRef.append(sDelimiter);
		sbIncomeDetailRef.append(incCategory);
		sbIncomeDetailRef.append(sDelimiter);
		sbIncomeDetailRef.append(sTypeCd);
		sbIncomeDetailRef.append(sDelimiter);
		sbIncomeDetailRef.append(seqNum);
		return sbIncomeDetailRef.toString();

	}

}
