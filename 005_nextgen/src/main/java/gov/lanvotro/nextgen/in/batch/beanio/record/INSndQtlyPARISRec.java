/*
 * Holds one record as a plain mutable bean: each value is set and read through a matching getter
 * and setter, with no checks and no derived state. Two renderings read every field in declaration
 * order. toString joins the values with a double-tilde separator, and convertForWritingFile places
 * them in fixed-width columns to form one output line. Both read the fields at call time, so they
 * give a complete record only after all setters have run. Unset text fields render as the text
 * null and the two int fields as 0, while an unset ssn makes the fixed-width rendering throw.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

/**
 * Column order and widths exist only in convertForWritingFile, and the field order here matches
 * it. Adding, removing or moving a field means changing that method, toString and the accessors
 * together, or later columns in the output line shift.
 */
public class INSndQtlyPARISRec {
	
	/**
	 * Kept as text, but at write time it must parse as a long, because the fixed-width rendering
	 * parses it and zero-pads it to nine digits instead of padding it with spaces.
	 */
	private String  ssn;
	private String  lastName;
	/**
	 * Each name gets fifteen left-justified columns in the output line. Longer names are written
	 * in full, not cut, which pushes every later column to the right.
	 */
	private String  firstName;
	/**
	 * An int rather than text, so any leading zeros are lost before writing. It fills eight
	 * left-justified columns, so the default 0 is written as 0 followed by seven spaces.
	 */
	private int     dob;
	/**
	 * A one-column slot. If it is left unset, the four characters of null fill it and push every
	 * later column three positions right.
	 */
	private String  filler;
	/**
	 * Also an int, written left-justified in six columns. A value with more than six digits widens
	 * the line rather than being cut.
	 */
	private int     fileDate;
	private String  stateName;
	/**
	 * The widest column in the line, sixty positions, written as-is with trailing spaces.
	 */
	private String  stateOptionalData;
	private String  clientLocatorData;
	private String  caseNumber;
	private String  contactSupPhone;
	private String  contactSupFAX;
	private String  contactSupEmail;
	private String  contactPersonPhone;
	private String  contactPersonPhoneExt;
	private String  contactPersonFAX;
	private String  contactPersonEmail;
	private String  ssnIndicator;
	private String  tanfMonElig;
	/**
	 * Amounts are held as text and written as-is in four left-justified columns, so any
	 * zero-padding or numeric layout must already be in the value.
	 */
	private String  cashLstPaidAmt;
	private String  fsLstPaidAmt;
	/**
	 * Text written into eight columns. The class does not check or reformat the date; it writes
	 * whatever was set.
	 */
	private String  lstEbtAccessDt;
	private String  fraudInd;
	private String  fugFelInd;
	private String  ppViolationInd;
	private String  drugRelFelonInd;
	/**
	 * The two address lines get twenty-five columns each, then the city fifteen, the state code
	 * two and the zip nine.
	 */
	private String  addressLine1;
	private String  addressLine2;
	private String  addressCity;
	private String  addressStateCd;
	private String  addressZip;
	private String  genderCD;
	private String  maritalStatusCD;
	private String  vaMatchReqCd;
	private String  stMatchReqCd;
	private String  fedMatchReqCd;
	/**
	 * Fourteen columns of filler sit between the three match-request codes and the seven
	 * one-column program indicators.
	 */
	private String  filler2;
	private String  tanfInd;
	private String  genAssistInd;
	private String  fsInd;
	private String  ssiInd;
	private String  maInd;
	private String  ccInd;
	private String  workCompInd;
	/**
	 * Seven filler columns come before the run of eligibility dates.
	 */
	private String  filler3;
	/**
	 * Each eligibility start and end date is text in eight left-justified columns. The fourteen
	 * date columns run back to back and take 112 positions in all.
	 */
	private String  tanfEligStrDt;
	private String  tanfEligendDt;
	private String  maEligStrDt;
	private String  maEligendDt;
	private String  fsEligStrDt;
	private String  fsEligendDt;
	private String  genAssistEligStrDt;
	private String  genAssistEligendDt;
	private String  ssiEligStrDt;
	private String  ssiEligendDt;
	private String  ccEligStrDt;
	private String  ccEligendDt;
	private String  workCompEligStrDt;
	private String  workCompEligendDt;
	private String  workCompPayAmt;
	/**
	 * Fifty columns, the last data column before the trailing fifteen-column filler4.
	 */
	private String  maContactPersonInfo;
	private String  filler4;
	
	
	public String getSsn() {
		return ssn;
	}
	public void setSsn(String ssn) {
		this.ssn = ssn;
	}
	public String getLastName() {
		return lastName;
	}
	public void setLastName(String lastName) {
		this.lastName = lastName;
	}
	public String getFirstName() {
		return firstName;
	}
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}
	/**
	 * Returns 0 when setDob was never called, since an int field starts at zero.
	 */
	public int getDob() {
		return dob;
	}
	public void setDob(int dob) {
		this.dob = dob;
	}
	public String getFiller() {
		return filler;
	}
	public void setFiller(String filler) {
		this.filler = filler;
	}
	public int getFileDate() {
		return fileDate;
	}
	public void setFileDate(int fileDate) {
		this.fileDate = fileDate;
	}
	public String getStateName() {
		return stateName;
	}
	public void setStateName(String stateName) {
		this.stateName = stateName;
	}
	public String getStateOptionalData() {
		return stateOptionalData;
	}
	public void setStateOptionalData(String stateOptionalData) {
		this.stateOptionalData = stateOptionalData;
	}
	public String getClientLocatorData() {
		return clientLocatorData;
	}
	public void setClientLocatorData(String clientLocatorData) {
		this.clientLocatorData = clientLocatorData;
	}
	public String getCaseNumber() {
		return caseNumber;
	}
	public void setCaseNumber(String caseNumber) {
		this.caseNumber = caseNumber;
	}
	public String getContactSupPhone() {
		return contactSupPhone;
	}
	public void setContactSupPhone(String contactSupPhone) {
		this.contactSupPhone = contactSupPhone;
	}
	public String getContactSupFAX() {
		return contactSupFAX;
	}
	public void setContactSupFAX(String contactSupFAX) {
		this.contactSupFAX = contactSupFAX;
	}
	public String getContactSupEmail() {
		return contactSupEmail;
	}
	public void setContactSupEmail(String contactSupEmail) {
		this.contactSupEmail = contactSupEmail;
	}
	public String getContactPersonPhone() {
		return contactPersonPhone;
	}
	public void setContactPersonPhone(String contactPersonPhone) {
		this.contactPersonPhone = contactPersonPhone;
	}
	public String getContactPersonPhoneExt() {
		return contactPersonPhoneExt;
	}
	public void setContactPersonPhoneExt(String contactPersonPhoneExt) {
		this.contactPersonPhoneExt = contactPersonPhoneExt;
	}
	public String getContactPersonFAX() {
		return contactPersonFAX;
	}
	public void setContactPersonFAX(String contactPersonFAX) {
		this.contactPersonFAX = contactPersonFAX;
	}
	public String getContactPersonEmail() {
		return contactPersonEmail;
	}
	public void setContactPersonEmail(String contactPersonEmail) {
		this.contactPersonEmail = contactPersonEmail;
	}
	public String getSsnIndicator() {
		return ssnIndicator;
	}
	public void setSsnIndicator(String ssnIndicator) {
		this.ssnIndicator = ssnIndicator;
	}
	public String getTanfMonElig() {
		return tanfMonElig;
	}
	public void setTanfMonElig(String tanfMonElig) {
		this.tanfMonElig = tanfMonElig;
	}
	public String getCashLstPaidAmt() {
		return cashLstPaidAmt;
	}
	public void setCashLstPaidAmt(String cashLstPaidAmt) {
		this.cashLstPaidAmt = cashLstPaidAmt;
	}
	public String getFsLstPaidAmt() {
		return fsLstPaidAmt;
	}
	public void setFsLstPaidAmt(String fsLstPaidAmt) {
		this.fsLstPaidAmt = fsLstPaidAmt;
	}
	public String getLstEbtAccessDt() {
		return lstEbtAccessDt;
	}
	public void setLstEbtAccessDt(String lstEbtAccessDt) {
		this.lstEbtAccessDt = lstEbtAccessDt;
	}
	public String getFraudInd() {
		return fraudInd;
	}
	public void setFraudInd(String fraudInd) {
		this.fraudInd = fraudInd;
	}
	public String getFugFelInd() {
		return fugFelInd;
	}
	public void setFugFelInd(String fugFelInd) {
		this.fugFelInd = fugFelInd;
	}
	public String getPpViolationInd() {
		return ppViolationInd;
	}
	public void setPpViolationInd(String ppViolationInd) {
		this.ppViolationInd = ppViolationInd;
	}
	public String getDrugRelFelonInd() {
		return drugRelFelonInd;
	}
	public void setDrugRelFelonInd(String drugRelFelonInd) {
		this.drugRelFelonInd = drugRelFelonInd;
	}
	public String getAddressLine1() {
		return addressLine1;
	}
	public void setAddressLine1(String addressLine1) {
		this.addressLine1 = addressLine1;
	}
	public String getAddressLine2() {
		return addressLine2;
	}
	public void setAddressLine2(String addressLine2) {
		this.addressLine2 = addressLine2;
	}
	public String getAddressCity() {
		return addressCity;
	}
	public void setAddressCity(String addressCity) {
		this.addressCity = addressCity;
	}
	public String getAddressStateCd() {
		return addressStateCd;
	}
	public void setAddressStateCd(String addressStateCd) {
		this.addressStateCd = addressStateCd;
	}
	public String getAddressZip() {
		return addressZip;
	}
	public void setAddressZip(String addressZip) {
		this.addressZip = addressZip;
	}
	public String getGenderCD() {
		return genderCD;
	}
	public void setGenderCD(String genderCD) {
		this.genderCD = genderCD;
	}
	public String getMaritalStatusCD() {
		return maritalStatusCD;
	}
	public void setMaritalStatusCD(String maritalStatusCD) {
		this.maritalStatusCD = maritalStatusCD;
	}
	public String getVaMatchReqCd() {
		return vaMatchReqCd;
	}
	public void setVaMatchReqCd(String vaMatchReqCd) {
		this.vaMatchReqCd = vaMatchReqCd;
	}
	public String getStMatchReqCd() {
		return stMatchReqCd;
	}
	public void setStMatchReqCd(String stMatchReqCd) {
		this.stMatchReqCd = stMatchReqCd;
	}
	public String getFedMatchReqCd() {
		return fedMatchReqCd;
	}
	public void setFedMatchReqCd(String fedMatchReqCd) {
		this.fedMatchReqCd = fedMatchReqCd;
	}
	public String getFiller2() {
		return filler2;
	}
	public void setFiller2(String filler2) {
		this.filler2 = filler2;
	}
	public String getTanfInd() {
		return tanfInd;
	}
	public void setTanfInd(String tanfInd) {
		this.tanfInd = tanfInd;
	}
	public String getGenAssistInd() {
		return genAssistInd;
	}
	public void setGenAssistInd(String genAssistInd) {
		this.genAssistInd = genAssistInd;
	}
	public String getFsInd() {
		return fsInd;
	}
	public void setFsInd(String fsInd) {
		this.fsInd = fsInd;
	}
	public String getSsiInd() {
		return ssiInd;
	}
	public void setSsiInd(String ssiInd) {
		this.ssiInd = ssiInd;
	}
	public String getMaInd() {
		return maInd;
	}
	public void setMaInd(String maInd) {
		this.maInd = maInd;
	}
	public String getCcInd() {
		return ccInd;
	}
	public void setCcInd(String ccInd) {
		this.ccInd = ccInd;
	}
	public String getWorkCompInd() {
		return workCompInd;
	}
	public void setWorkCompInd(String workCompInd) {
		this.workCompInd = workCompInd;
	}
	public String getFiller3() {
		return filler3;
	}
	public void setFiller3(String filler3) {
		this.filler3 = filler3;
	}
	public String getTanfEligStrDt() {
		return tanfEligStrDt;
	}
	public void setTanfEligStrDt(String tanfEligStrDt) {
		this.tanfEligStrDt = tanfEligStrDt;
	}
	public String getTanfEligendDt() {
		return tanfEligendDt;
	}
	public void setTanfEligendDt(String tanfEligendDt) {
		this.tanfEligendDt = tanfEligendDt;
	}
	public String getMaEligStrDt() {
		return maEligStrDt;
	}
	public void setMaEligStrDt(String maEligStrDt) {
		this.maEligStrDt = maEligStrDt;
	}
	public String getMaEligendDt() {
		return maEligendDt;
	}
	public void setMaEligendDt(String maEligendDt) {
		this.maEligendDt = maEligendDt;
	}
	public String getFsEligStrDt() {
		return fsEligStrDt;
	}
	public void setFsEligStrDt(String fsEligStrDt) {
		this.fsEligStrDt = fsEligStrDt;
	}
	public String getFsEligendDt() {
		return fsEligendDt;
	}
	public void setFsEligendDt(String fsEligendDt) {
		this.fsEligendDt = fsEligendDt;
	}
	public String getGenAssistEligStrDt() {
		return genAssistEligStrDt;
	}
	public void setGenAssistEligStrDt(String genAssistEligStrDt) {
		this.genAssistEligStrDt = genAssistEligStrDt;
	}
	public String getGenAssistEligendDt() {
		return genAssistEligendDt;
	}
	public void setGenAssistEligendDt(String genAssistEligendDt) {
		this.genAssistEligendDt = genAssistEligendDt;
	}
	public String getSsiEligStrDt() {
		return ssiEligStrDt;
	}
	public void setSsiEligStrDt(String ssiEligStrDt) {
		this.ssiEligStrDt = ssiEligStrDt;
	}
	public String getSsiEligendDt() {
		return ssiEligendDt;
	}
	public void setSsiEligendDt(String ssiEligendDt) {
		this.ssiEligendDt = ssiEligendDt;
	}
	public String getCcEligStrDt() {
		return ccEligStrDt;
	}
	public void setCcEligStrDt(String ccEligStrDt) {
		this.ccEligStrDt = ccEligStrDt;
	}
	public String getCcEligendDt() {
		return ccEligendDt;
	}
	public void setCcEligendDt(String ccEligendDt) {
		this.ccEligendDt = ccEligendDt;
	}
	public String getWorkCompEligStrDt() {
		return workCompEligStrDt;
	}
	public void setWorkCompEligStrDt(String workCompEligStrDt) {
		this.workCompEligStrDt = workCompEligStrDt;
	}
	public String getWorkCompEligendDt() {
		return workCompEligendDt;
	}
	public void setWorkCompEligendDt(String workCompEligendDt) {
		this.workCompEligendDt = workCompEligendDt;
	}
	public String getWorkCompPayAmt() {
		return workCompPayAmt;
	}
	public void setWorkCompPayAmt(String workCompPayAmt) {
		this.workCompPayAmt = workCompPayAmt;
	}
	public String getMaContactPersonInfo() {
		return maContactPersonInfo;
	}
	public void setMaContactPersonInfo(String maContactPersonInfo) {
		this.maContactPersonInfo = maContactPersonInfo;
	}
	public String getFiller4() {
		return filler4;
	}
	public void setFiller4(String filler4) {
		this.filler4 = filler4;
	}
	
	/**
	 * Joins every field in declaration order with ~~ between values and none at either end, so the
	 * 62 values give 61 separators. Nulls appear as null and the ints as plain decimal. Values are
	 * not escaped, so a value that itself contains ~~ makes splitting the result on that separator
	 * ambiguous.
	 */
	@Override
	public String toString() {
		return	  ssn + "~~"
				+ lastName + "~~"
				+ firstName + "~~"
				+ dob + "~~"
				+ filler + "~~"
				+ fileDate + "~~"
				+ stateName + "~~"
				+ stateOptionalData + "~~"
				+ clientLocatorData + "~~"
				+ caseNumber + "~~"
				+ contactSupPhone + "~~"
				+ contactSupFAX + "~~"
				+ contactSupEmail + "~~"
				+ contactPersonPhone + "~~"
				+ contactPersonPhoneExt + "~~"
				+ contactPersonFAX + "~~"
				+ contactPersonEmail + "~~"
				+ ssnIndicator + "~~"
				+ tanfMonElig + "~~"
				+ cashLstPaidAmt + "~~"
				+ fsLstPaidAmt + "~~"
				+ lstEbtAccessDt + "~~"
				+ fraudInd + "~~"
				+ fugFelInd + "~~"
				+ ppViolationInd + "~~"
				+ drugRelFelonInd + "~~"
				+ addressLine1 + "~~"
				+ addressLine2 + "~~"
				+ addressCity + "~~"
				+ addressStateCd + "~~"
				+ addressZip + "~~"
				+ genderCD + "~~"
				+ maritalStatusCD + "~~"
				+ vaMatchReqCd + "~~"
				+ stMatchReqCd + "~~"
				+ fedMatchReqCd + "~~"
				+ filler2 + "~~"
				+ tanfInd + "~~"
				+ genAssistInd + "~~"
				+ fsInd + "~~"
				+ ssiInd + "~~"
				+ maInd + "~~"
				+ ccInd + "~~"
				+ workCompInd + "~~"
				+ filler3 + "~~"
				+ tanfEligStrDt + "~~"
				+ tanfEligendDt + "~~"
				+ maEligStrDt + "~~"
				+ maEligendDt + "~~"
				+ fsEligStrDt + "~~"
				+ fsEligendDt + "~~"
				+ genAssistEligStrDt + "~~"
				+ genAssistEligendDt + "~~"
				+ ssiEligStrDt + "~~"
				+ ssiEligendDt + "~~"
				+ ccEligStrDt + "~~"
				+ ccEligendDt + "~~"
				+ workCompEligStrDt + "~~"
				+ workCompEligendDt + "~~"
				+ workCompPayAmt + "~~"
				+ maContactPersonInfo + "~~"
				+ filler4;
	}
	
	/**
	 * Builds one line by padding each field to its column width and concatenating the results in
	 * declaration order. The widths add up to 514, so a record whose every value fits its column
	 * yields exactly 514 characters. Any oversized or null value makes the line longer.
	 */
	public String convertForWritingFile(){
		// Operands are evaluated left to right, so %09d on the parsed ssn runs first. For example,
		// "12345" becomes 000012345 and "-42" becomes -00000042. A null, blank or non-numeric ssn
		// throws NumberFormatException before any other column is built. Every other column uses
		// %-Ns, which adds trailing spaces but never truncates, so a twenty-character lastName
		// takes twenty positions and shifts all later columns five to the right. A null renders as
		// null, so an unset one-column indicator takes four positions.
		String returnList = 	  String.format("%09d", Long.parseLong(ssn))  
				                + String.format("%-15s", lastName).replace(' ', ' ')  
								+ String.format("%-15s", firstName).replace(' ', ' ')
								+ String.format("%-8s", dob).replace(' ', ' ')
								+ String.format("%-1s", filler).replace(' ', ' ')
								+ String.format("%-6s", fileDate).replace(' ', ' ')
								+ String.format("%-2s", stateName).replace(' ', ' ') 
								+ String.format("%-60s", stateOptionalData).replace(' ', ' ') 
								+ String.format("%-3s", clientLocatorData).replace(' ', ' ') 
								+ String.format("%-10s", caseNumber).replace(' ', ' ') 
								+ String.format("%-1s", contactSupPhone).replace(' ', ' ') 
								+ String.format("%-1s", contactSupFAX).replace(' ', ' ') 
								+ String.format("%-1s", contactSupEmail).replace(' ', ' ') 
								+ String.format("%-10s", contactPersonPhone).replace(' ', ' ') 
								+ String.format("%-5s", contactPersonPhoneExt).replace(' ', ' ') 
								+ String.format("%-10s", contactPersonFAX).replace(' ', ' ') 
								+ String.format("%-40s", contactPersonEmail).replace(' ', ' ') 
								+ String.format("%-1s", ssnIndicator).replace(' ', ' ') 
								+ String.format("%-2s", tanfMonElig).replace(' ', ' ') 
								+ String.format("%-4s", cashLstPaidAmt).replace(' ', ' ') 
								+ String.format("%-4s", fsLstPaidAmt).replace(' ', ' ') 
								+ String.format("%-8s", lstEbtAccessDt).replace(' ', ' ') 
								+ String.format("%-1s", fraudInd).replace(' ', ' ') 
								+ String.format("%-1s", fugFelInd).replace(' ', ' ') 
								+ String.format("%-1s", ppViolationInd).replace(' ', ' ') 
								+ String.format("%-1s", drugRelFelonInd).replace(' ', ' ') 
								+ String.format("%-25s", addressLine1).replace(' ', ' ') 
								+ String.format("%-25s", addressLine2).replace(' ', ' ') 
								+ String.format("%-15s", addressCity).replace(' ', ' ') 
								+ String.format("%-2s", addressStateCd).replace(' ', ' ') 
								+ String.format("%-9s", addressZip).replace(' ', ' ') 
								+ String.format("%-1s", genderCD).replace(' ', ' ') 
								+ String.format("%-1s", maritalStatusCD).replace(' ', ' ') 
								+ String.format("%-1s", vaMatchReqCd).replace(' ', ' ') 
								+ String.format("%-1s", stMatchReqCd).replace(' ', ' ') 
								+ String.format("%-1s", fedMatchReqCd).replace(' ', ' ') 
								+ String.format("%-14s", filler2).replace(' ', ' ') 
								+ String.format("%-1s", tanfInd).replace(' ', ' ') 
								+ String.format("%-1s", genAssistInd).replace(' ', ' ') 
								+ String.format("%-1s", fsInd).replace(' ', ' ') 
								+ String.format("%-1s", ssiInd).replace(' ', ' ') 
								+ String.format("%-1s", maInd).replace(' ', ' ') 
								+ String.format("%-1s", ccInd).replace(' ', ' ') 
								+ String.format("%-1s", workCompInd).replace(' ', ' ') 
								+ String.format("%-7s", filler3).replace(' ', ' ') 
								+ String.format("%-8s", tanfEligStrDt).replace(' ', ' ') 
								+ String.format("%-8s", tanfEligendDt).replace(' ', ' ') 
								+ String.format("%-8s", maEligStrDt).replace(' ', ' ') 
								+ String.format("%-8s", maEligendDt).replace(' ', ' ') 
								+ String.format("%-8s", fsEligStrDt).replace(' ', ' ') 
								+ String.format("%-8s", fsEligendDt).replace(' ', ' ') 
								+ String.format("%-8s", genAssistEligStrDt).replace(' ', ' ') 
								+ String.format("%-8s", genAssistEligendDt).replace(' ', ' ') 
								+ String.format("%-8s", ssiEligStrDt).replace(' ', ' ') 
								+ String.format("%-8s", ssiEligendDt).replace(' ', ' ') 
								+ String.format("%-8s", ccEligStrDt).replace(' ', ' ') 
								+ String.format("%-8s", ccEligendDt).replace(' ', ' ') 
								+ String.format("%-8s", workCompEligStrDt).replace(' ', ' ') 
								+ String.format("%-8s", workCompEligendDt).replace(' ', ' ') 
								+ String.format("%-8s", workCompPayAmt).replace(' ', ' ') 
								+ String.format("%-50s", maContactPersonInfo).replace(' ', ' ') 
								+ String.format("%-15s", filler4).replace(' ', ' ');
		// The line is returned without any line terminator, so a separator between records has to
		// be added wherever these lines are written out.
		return returnList;
	}
}
