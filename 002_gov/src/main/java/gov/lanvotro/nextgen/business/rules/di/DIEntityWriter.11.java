package gov.lanvotro.nextgen.business.rules.di;

import com.peltelix.MT.authorization.vos.AuthorizationCase;
import gov.lanvotro.nextgen.common.cargo.custom.AlEidTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvToaShortlistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdTmaDatesCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.IRList;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.sql.Timestamp;
import java.util.ArrayList;

/**
 * Turns rules-engine entities into cargo objects for writing. ef converts entity time values,
 * tsHighDate works as a "no date" marker that is never copied onto a cargo, and sUserID is stamped
 * as the create or update user.
 */
public class DIEntityWriter {

	private IEntity diCase = null;
	private AuthorizationCase aCase = null;
	private IEntityFactory ef = null;
	private String sUserID = null;
	private Timestamp tsHighDate = null;
	private Timestamp tsUpdateDate = null;

	/**
	 * unloads the newly added EIDTrigger
	 * 
	 * @return
	 * @throws EDBCException
	 */
	public ArrayList unloadEIDTrigger() throws EDBCException {

		ArrayList eidTriggerArray = new ArrayList();
		try {
			IRList eidTriggerList = (IRList) diCase.getIRObject("eidtriggers");
		} catch (Exception e) {
			throw new EDBCException(3, "DIEntityWriter",
					"unloadEIDTrigger:error while calling insertEIDTrigger",
					e.getMessage());
		}
		return eidTriggerArray;

	}

	/**
	 * unload the new 90 day trigger
	 * @return
	 * @throws EDBCException
	 */
	public ArrayList unload90EIDTrigger() throws EDBCException {

		ArrayList eidTriggerArrayNew = new ArrayList();
		try {
			IRList eidTriggerList = (IRList) diCase.getIRObject("eidtriggers");
		} catch (Exception e) {
			throw new EDBCException(3, "DIEntityWriter",
					"unloadEIDTrigger:error while calling insertEIDTrigger",
					e.getMessage());
		}
		return eidTriggerArrayNew;

	}

	/**
	 * inserts new EID 30 day trigger
	 * @param eidTriggerArray
	 * @param eidTriggerList
	 * @throws EDBCException
	 */
	public void insertEIDTrigger(ArrayList eidTriggerArray,
			IRList eidTriggerList) throws EDBCException {
		try {

			int eidLength = eidTriggerList.size();
			IEntity eidTriggerEntity = null;
			AlEidTriggerCargo eidTriggerCargo = null;
			// Any exception ends the whole loop as an EDBCException. Cargo already added for
			// earlier entries stays in the caller's array.
			for (int i = 0; i < eidLength; i++) {
				eidTriggerEntity = (IEntity) eidTriggerList.get(i);
				// Only entities flagged "insert" (in any case) with eidChangeSw false are taken
				// here. insert90EIDTrigger takes the same flag with eidChangeSw true, so each
				// inserted trigger lands in exactly one of the two lists.
				if (eidTriggerEntity.getIRObject("tempUpdateDB")
						.stringValue().equalsIgnoreCase("insert") &&
						!eidTriggerEntity.getIRObject("eidChangeSw").booleanValue()) {
					eidTriggerCargo = setEIDTrigger(eidTriggerEntity);
					eidTriggerArray.add(eidTriggerCargo);
				}
			}
		} catch (Exception e) {
			throw new EDBCException(3, "DIEntityWriter",
					"insertEIDTrigger:error while calling setEIDTrigger",
					e.getMessage());
		}
	}

	/**
	 * inserts the new EID 30 day trigger for 90 day criteria
	 * @param eidTriggerArrayNew
	 * @param eidTriggerList
	 * @throws EDBCException
	 */
	public void insert90EIDTrigger(ArrayList eidTriggerArrayNew,
			IRList eidTriggerList) throws EDBCException {
		try {

			int eidLength = eidTriggerList.size();
			IEntity eidTriggerEntity = null;
			AlEidTriggerCargo eidTriggerCargoNew = null;
			for (int i = 0; i < eidLength; i++) {
				eidTriggerEntity = (IEntity) eidTriggerList.get(i);
				// This is the complement of the insertEIDTrigger filter: "insert" entities whose
				// eidChangeSw is true.
				if (eidTriggerEntity.getIRObject("tempUpdateDB")
						.stringValue().equalsIgnoreCase("insert") &&
						eidTriggerEntity.getIRObject("eidChangeSw").booleanValue()) {
					eidTriggerCargoNew = set90EIDTrigger(eidTriggerEntity);
					eidTriggerArrayNew.add(eidTriggerCargoNew);
				}

			}
		} catch (Exception e) {
			throw new EDBCException(3, "DIEntityWriter",
					"insertEIDTrigger:error while calling setEIDTrigger",
					e.getMessage());
		}
	}

	/**
	 * sets the EId 30 day trigger values
	 * @param eidTriggerEntity
	 * @return
	 * @throws EDBCException
	 */
	private AlEidTriggerCargo setEIDTrigger(IEntity eidTriggerEntity)
			throws EDBCException {

		AlEidTriggerCargo eidTriggerCargo = new AlEidTriggerCargo();
		try {
			// A zero number counts as unset, so the cargo keeps its default instead of storing 0.
			if (eidTriggerEntity.getIRObject("caseNum").longValue() != 0)
				eidTriggerCargo.setCaseNum(eidTriggerEntity
						.getIRObject("caseNum").longValue());
			if (eidTriggerEntity.getIRObject("edgNum").longValue() != 0)
				eidTriggerCargo.setEdgNum(eidTriggerEntity
						.getIRObject("edgNum").longValue());
			if (eidTriggerEntity.getIRObject("programCd").stringValue() != null)
				eidTriggerCargo.setProgramCd(eidTriggerEntity.getIRObject(
						"programCd").stringValue().toUpperCase());
			// A date equal to tsHighDate is treated as open-ended and left off the cargo.
			if (eidTriggerEntity.getIRObject("effectiveDt") != null
					&& !eidTriggerEntity.getIRObject("effectiveDt").timeValue(
							ef).equals(tsHighDate))
				eidTriggerCargo.setEffectiveDt(eidTriggerEntity.getIRObject(
						"effectiveDt").timeValue(ef));
			if (eidTriggerEntity.getIRObject("cgStatusCd").stringValue() != null)
				eidTriggerCargo.setCgStatusCd(eidTriggerEntity.getIRObject(
						"cgStatusCd").stringValue().toUpperCase());
			if (eidTriggerEntity.getIRObject("edgCreateSeqNum").longValue() != 0)
				eidTriggerCargo.setEdgTraceId(eidTriggerEntity.getIRObject(
						"edgTraceId").longValue());
			if (eidTriggerEntity.getIRObject("createDt") != null
					&& !eidTriggerEntity.getIRObject("createDt").timeValue(ef)
							.equals(tsHighDate))
				eidTriggerCargo.setCreateDt(eidTriggerEntity.getIRObject(
						"createDt").timeValue(ef));
			// The create user is always stamped. createDt comes only from the entity, so it stays
			// unset when the entity holds tsHighDate.
			eidTriggerCargo.setCreateUserId(sUserID);

		} catch (Exception e) {
			throw new EDBCException(3, "DIEntityWriter",
					"setEIDTrigger:error while inserting into AlEidTriggerCargo",
					e.getMessage());
		}
		return eidTriggerCargo;
	}

	/**
	 * sets the 90 day trigger values
	 * @param eidTriggerEntity
	 * @return
	 * @throws EDBCException
	 */
	private AlEidTriggerCargo set90EIDTrigger(IEntity eidTriggerEntity)
			throws EDBCException {

		AlEidTriggerCargo eidTriggerCargo = new AlEidTriggerCargo();
		try {
			if (eidTriggerEntity.getIRObject("caseNum").longValue() != 0)
				eidTriggerCargo.setCaseNum(eidTriggerEntity
						.getIRObject("caseNum").longValue());
			if (eidTriggerEntity.getIRObject("programCd").stringValue() != null)
				eidTriggerCargo.setProgramCd(eidTriggerEntity.getIRObject(
						"programCd").stringValue().toUpperCase());
			// Unlike setEIDTrigger, the date here comes from paymentBeginDt and is copied even
			// when it equals tsHighDate.
			if (eidTriggerEntity.getIRObject("paymentBeginDt") != null)
				eidTriggerCargo.setEffectiveDt(eidTriggerEntity.getIRObject(
						"paymentBeginDt").timeValue(ef));
			if (eidTriggerEntity.getIRObject("edgTraceId").longValue() != 0)
				eidTriggerCargo.setEdgTraceId(eidTriggerEntity.getIRObject(
						"edgTraceId").longValue());
			// Only the first character of currentEligInd is kept. An empty string makes charAt(0)
			// throw, which surfaces as the EDBCException below.
			String curString = eidTriggerEntity.getIRObject("currentEligInd")
					.stringValue();
			if (curString != null)
				eidTriggerCargo.setTriggerStatusInd(curString.charAt(0));
			eidTriggerCargo.setCreateUserId(sUserID);

		} catch (Exception e) {
			throw new EDBCException(3, "DIEntityWriter",
					"setEIDTriggerNew:error while inserting into AlEidTriggerCargo",
					e.getMessage());
		}
		return eidTriggerCargo;
	}

	/**
	 * sets the warrant issuance trigger values
	 * @param warrantTriggerEntity
	 * @return
	 * @throws EDBCException
	 */
	private BiIssuanceTriggerCargo setWarrantTrigger(
			IEntity warrantTriggerEntity) throws EDBCException {

		BiIssuanceTriggerCargo issuanceCargo = new BiIssuanceTriggerCargo();
		try {
			if (warrantTriggerEntity.getIRObject("caseNum").longValue() != 0)
				issuanceCargo.setCaseNum(warrantTriggerEntity.getIRObject(
						"caseNum").longValue());
			if (warrantTriggerEntity.getIRObject("edgNum").longValue() != 0)
				issuanceCargo.setEdgNum(warrantTriggerEntity.getIRObject(
						"edgNum").longValue());
			if (warrantTriggerEntity.getIRObject("edgTraceId").longValue() != 0)
				issuanceCargo.setCaseNum(warrantTriggerEntity.getIRObject(
						"edgTraceId").longValue());
			if (warrantTriggerEntity.getIRObject("edgCreateSeq").longValue() != 0)
				issuanceCargo.setCaseNum(warrantTriggerEntity.getIRObject(
						"edgCreateSeq").longValue());
			if (warrantTriggerEntity.getIRObject("programCd").stringValue() != null)
				issuanceCargo.setProgramCd(warrantTriggerEntity.getIRObject(
						"programCd").stringValue().toUpperCase());
			if (warrantTriggerEntity.getIRObject("tpCd").stringValue() != null)
				issuanceCargo.setTypeOfAssistanceCd(warrantTriggerEntity
						.getIRObject("appINum").stringValue().toUpperCase());
			if (warrantTriggerEntity.getIRObject("benefitMonth") != null
					&& !warrantTriggerEntity.getIRObject("benefitMonth")
							.timeValue(ef).equals(tsHighDate))
				issuanceCargo.setBenefitMonth(warrantTriggerEntity
						.getIRObject("benefitMonth").timeValue(ef));
			if (warrantTriggerEntity.getIRObject("issuanceTypeCd")
					.stringValue() != null)
				issuanceCargo.setProgramCd(warrantTriggerEntity.getIRObject(
						"issuanceTypeCd").stringValue().toUpperCase());
			if (warrantTriggerEntity.getIRObject("TriggerTypeCd")
					.stringValue() != null)
				issuanceCargo.setProgramCd(warrantTriggerEntity.getIRObject(
						"TriggerTypeCd").stringValue().toUpperCase());
			if (warrantTriggerEntity.getIRObject("approvalInd").stringValue() != null)
				issuanceCargo.setProgramCd(warrantTriggerEntity.getIRObject(
						"approvalInd").stringValue().toUpperCase());
			if (warrantTriggerEntity.getIRObject("benefitRecLink").longValue() != 0)
				issuanceCargo.setBenefitRecLink(warrantTriggerEntity
						.getIRObject("benefitRecLink").longValue());
			// A zero amount is treated as unset and not copied.
			if (warrantTriggerEntity.getIRObject("authorizedAmt")
					.doubleValue() != 0)
				issuanceCargo.setAuthorizedAmt(warrantTriggerEntity
						.getIRObject("authorizedAmt").doubleValue());
			if (warrantTriggerEntity.getIRObject("benefitTypeCd")
					.stringValue() != null)
				issuanceCargo.setProgramCd(warrantTriggerEntity.getIRObject(
						"benefitTypeCd").stringValue().toUpperCase());
			if (warrantTriggerEntity.getIRObject("issuanceMethodCd")
					.stringValue() != null)
				issuanceCargo.setProgramCd(warrantTriggerEntity.getIRObject(
						"issuanceMethodCd").stringValue().toUpperCase());
			if (warrantTriggerEntity.getIRObject("priorityTypeCd")
					.stringValue() != null)
				issuanceCargo.setProgramCd(warrantTriggerEntity.getIRObject(
						"priorityTypeCd").stringValue().toUpperCase());
			if (warrantTriggerEntity.getIRObject("typeOfAssistanceCd")
					.stringValue() != null)
				issuanceCargo.setProgramCd(warrantTriggerEntity.getIRObject(
						"typeOfAssistanceCd").stringValue().toUpperCase());
			if (warrantTriggerEntity.getIRObject("paymentBeginDt") != null
					&& !warrantTriggerEntity.getIRObject("paymentBeginDt")
							.timeValue(ef).equals(tsHighDate))
				issuanceCargo.setPaymentBeginDt(warrantTriggerEntity
						.getIRObject("paymentBeginDt").timeValue(ef));
			if (warrantTriggerEntity.getIRObject("recoupmentClaimTypeCd")
					.longValue() != 0)
				issuanceCargo.setRecoupmentClaimTypeCd(warrantTriggerEntity
						.getIRObject("recoupmentClaimTypeCd").longValue());
			if (warrantTriggerEntity.getIRObject("recoupmentAmt").doubleValue() != 0)
				issuanceCargo.setRecoupmentAmt(warrantTriggerEntity
						.getIRObject("recoupmentAmt").doubleValue());

			// Both stamps are always set. The create date is tsUpdateDate, not a value from the
			// entity.
			issuanceCargo.setCreateUserId(sUserID);
			issuanceCargo.setCreateDt(tsUpdateDate);

		} catch (Exception e) {
			throw new EDBCException(3, "DIEntityWriter",
					"setBITrigger:error while inserting into BiIssuanceTriggerCargo",
					e.getMessage());
		}
		return issuanceCargo;
	}

	/**
	 * unloads the shortlist for TOA roles
	 * @param toaShortListCargo
	 * @return ArrayList
	 * @throws EDBCException
	 */
	public ArrayList unloadShortlistToa(EdIndvToaShortlistCargo[] toaShortListCargo)
			throws EDBCException {

		ArrayList shortlistToaArray = new ArrayList();
		try {
			IRList shortlistToaList = (IRList) diCase.getIRObject("indv_shortlists");
		} catch (Exception e) {
			throw new EDBCException(
					3,
					"DIEntityWriter",
					"unloadShortlistToa:error while calling insertShortlistToaTrigger",
					e.getMessage());
		}
		return shortlistToaArray;
	}

	/**
	 * updates matching shortlist cargo objects with the shortlist entity data
	 * @param toaShortListCargo
	 * @param shortlistToaArray
	 * @param shortlistToaList
	 * @throws EDBCException
	 */
	public void updateShortlistToaTrigger(EdIndvToaShortlistCargo[] toaShortListCargo,ArrayList shortlistToaArray,
			IRList shortlistToaList) throws EDBCException {
		if(shortlistToaList == null) return;
		if (shortlistToaList == null || shortlistToaList.size() == 0) {
			return;
		} else {
			try {
				IEntity shortlistToaEntity = null;

				int toaListLength = shortlistToaList.size();
				int toaLength = toaShortListCargo.length;
				EdIndvToaShortlistCargo toaCargo = null;
				for (int i = 0; i < toaListLength; i++) {
					shortlistToaEntity = (IEntity) shortlistToaList.get(i);
					// Only entities flagged "update" are matched. Other flags, including "insert",
					// produce no cargo here.
					if (shortlistToaEntity.getIRObject("tempUpdateDB")
							.stringValue().equalsIgnoreCase("update")){ 
						for (int j=0; j < toaLength; j++){
							// A cargo matches only when all four keys agree. Ids and sequence
							// numbers are compared as longs, and the two codes ignoring case. A
							// null code on the cargo throws and aborts the loop.
							if (toaShortListCargo[j].getIndvId() == shortlistToaEntity.getIRObject("indvId").longValue()
								&& toaShortListCargo[j].getSeqNum() == shortlistToaEntity.getIRObject("seqNum").longValue()
								&& toaShortListCargo[j].getProgramCd().equalsIgnoreCase(shortlistToaEntity.getIRObject("programCd").stringValue())
								&& toaShortListCargo[j].getTypeOfAssistanceCd().equalsIgnoreCase(shortlistToaEntity.getIRObject("typeOfAssistanceCd").stringValue())) {
								try {
									// The entity data goes onto a clone, and the clone is what
									// gets added, so the input array element itself is not passed
									// to setShortListToa.
									toaCargo =  (EdIndvToaShortlistCargo)toaShortListCargo[j].clone();
								} catch (CloneNotSupportedException cns) {
									throw new EDBCException();
								}
								setShortListToa(toaCargo, shortlistToaEntity);
								shortlistToaArray.add(toaCargo);
								// Only the first matching cargo is used, so each entity adds at
								// most one entry. An entity with no match adds nothing.
								break;								
							}
						}						
					}
				}
			} catch (Exception e) {
				throw new EDBCException(
						3,
						"DIEntityWriter",
						"updateShortlistToaTrigger:error while calling setShortListToa",
						e.getMessage());
			}
		}
	}

	/**
	 * Populate EdIndvToaShortlistCargo with the shortlist entity data
	 * @param toaCargo
	 * @param shortlistToaEntity
	 * @throws EDBCException
	 */
	private void setShortListToa(EdIndvToaShortlistCargo toaCargo,
			IEntity shortlistToaEntity) throws EDBCException {

		try {
			// When the entity end date equals tsHighDate, setToaEndDt is not called and the clone
			// keeps the end date it was copied with.
			if (shortlistToaEntity.getIRObject("effEndDt") != null
					&& !shortlistToaEntity.getIRObject("effEndDt").timeValue(ef)
							.equals(tsHighDate))
				toaCargo.setToaEndDt(shortlistToaEntity.getIRObject(
						"effEndDt").timeValue(ef));
			if (shortlistToaEntity.getIRObject("statusCd").stringValue() != null)
				toaCargo.setStatusCd(shortlistToaEntity.getIRObject(
						"statusCd").stringValue().toUpperCase());
			// Update user and date are set on every matched cargo, even when neither field above
			// changed.
			toaCargo.setUpdateUserId(sUserID);
			toaCargo.setUpdateDt(tsUpdateDate);

		} catch (Exception e) {
			throw new EDBCException(
					3,
					"DIEntityWriter",
					"setShortListToa:error while inserting into EdIndvToaShortlistCargo",
					e.getMessage());
		}
	}

	/**
	 * Updates the given TMA dates cargo objects from the EDG recert list.
	 * 
	 * @return ArrayList, or null when no cargo is given
	 * @throws EDBCException
	 */
	public ArrayList unloadTMAUpdate(EdTmaDatesCargo[] edTMACargo)
			throws EDBCException {
		// A null array yields null rather than an empty list, so callers must check for it.
		if (edTMACargo == null)
			return null;

		ArrayList tmaArray = new ArrayList();
		try {
			// createUpdateTMA writes into the edTMACargo elements in place. tmaArray is returned
			// without entries added.
			IRList tmaList = (IRList) aCase.getEDGRecertList();
			createUpdateTMA(edTMACargo, tmaList);
		} catch (Exception e) {
			// This wrapper passes the exception itself, while the other handlers in this class
			// pass only its message.
			EDBCException e1 = new EDBCException(3,
					"DIEntityWriter",
					"unloadRecertUpdate: error while calling createUpdateRecert method", e);
			throw e1;
		}
		return tmaArray;
	}

	
	public void createUpdateTMA(EdTmaDatesCargo[] tmaDatesCargo, IRList tmaList) throws EDBCException{
		try{
			IEntity tmaDatesEntity = null;
			int tmaLength = tmaList.size();
			int tmaDates = tmaDatesCargo.length;
			
			for (int i = 0; i < tmaLength; i++) {
				tmaDatesEntity = (IEntity) tmaList.get(i);
				// Only entities flagged "update" whose tempDataSource is "db" are applied. Both
				// checks ignore case.
				if (tmaDatesEntity.getIRObject("tempUpdateDB").stringValue()
						.equalsIgnoreCase("update")
						&& tmaDatesEntity.getIRObject("tempDataSource").stringValue()
						.equalsIgnoreCase("db")){
					for (int j=0; j < tmaDates; j++){	
						if (tmaDatesEntity.getIRObject("effEndDt") != null
								&& !tmaDatesEntity.getIRObject("effEndDt").timeValue(ef)
										.equals(tsHighDate))
							tmaDatesCargo[i].setEffEndDt(tmaDatesEntity.getIRObject(
									"effEndDt").timeValue(ef));
					}	
				}	
			}
		}catch(Exception e){
			EDBCException e1 = new EDBCException(3,
					"DIEntityWriter",
					"createUpdateRecert: error while calling setRecertUpdate method",
					e.getMessage());
			throw e1;
		}	
		
	}
	
	/**
	 * Unloads the TMA information of the case.
	 * 
	 * @return ArrayList
	 * @throws EDBCException
	 * @throws RulesException
	 */
	public ArrayList unloadTMA() throws EDBCException, RulesException {
		ArrayList tmaArray = new ArrayList();
		try {
			IRList edTMAList = (IRList) diCase.getIRObject("edtmas");
		} catch (Exception e) {
			EDBCException e1 = new EDBCException(3,
					"DIEntityWriter",
					"unloadTMADates: error while calling unloadTMADates", e.getMessage());
			throw e1;
		}
		return tmaArray;

	}

	/**
	 * Adds the TMA dates cargo of every entity marked for insert to the array
	 * 
	 * @param tmaArray
	 * @param tmaList
	 * @throws EDBCException
	 */
	public void insertTMA(ArrayList tmaArray, IRList tmaList)
			throws EDBCException {
		try {
			int iLength = tmaList.size();
			IEntity tmaEntity = null;
			EdTmaDatesCargo tmaCargo = null;
			for (int i = 0; i < iLength; i++) {
				tmaEntity = (IEntity) tmaList.get(i);
				// Only entities flagged "insert" get a cargo. The first exception stops the loop,
				// and cargo already added stays in tmaArray.
				if (tmaEntity.getIRObject("tempUpdateDB").stringValue()
						.equalsIgnoreCase("insert")) {
					tmaCargo = setTMADates(tmaEntity);
					tmaArray.add(tmaCargo);
				}
			}

		} catch (Exception e) {
			EDBCException edbc = new EDBCException(3,
					"DIEntityWriter",
					"insertTMA:error while calling insertTMA ", e.getMessage());
			throw edbc;
		}
	}

}
