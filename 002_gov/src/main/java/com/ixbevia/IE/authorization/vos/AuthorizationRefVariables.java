/*
 * Holds working values for authorization processing as plain get/set pairs. The values are pending
 * output records (two issuance triggers, a notice trigger, a delete alert, a recertification and
 * an EdTMA) plus scratch filing-unit months, dates, ids and an assistance type code. Each method
 * only reads or writes its own field, so callers choose the order of use. Nothing is validated or
 * defaulted beyond Java defaults, so object fields start null and long fields start at 0.
 */
package com.ixbevia.IE.authorization.vos;

import com.ixbevia.IE.authorization.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.Date;

/**
 * The Class AuthorizationRefVariables.
 * runDTFor is static and shared by all instances.
 */

public class AuthorizationRefVariables implements Serializable {

	/**
	 * A fixed id keeps serialized instances readable after compatible class changes. Changing it
	 * makes older streams fail to deserialize.
	 */
	private static final long serialVersionUID = 6167259902998566589L;
	
	private IssuanceTrigger new_bi_trigger;
	/**
	 * Has the same IssuanceTrigger type as new_bi_trigger but is a separate slot, so setting one
	 * leaves the other unchanged.
	 */
	private IssuanceTrigger new_benefitRecovery;
	private CaseProgram temp_case_program;
	private FilingUnitMonth tempFilingUnit;
	private Date tempAuthPayBegDt;
	private long tempNCAEdgNum;
	private NoticeTrigger new_notice_trigger;
	/**
	 * Holds a single FilingUnitMonth, not a collection.
	 */
	private FilingUnitMonth new_EDG_list;
	private DeleteAlert new_delete_alert;
	private long tempCoTraceId;
	private MCIIndvidual temp_mci_indv;
	private MCIIndvidual new_mci_indv;
	private Date temp_mci_indv_beginDt;
	private Date temp_mci_indv_endDt;
	/**
	 * Long fields default to 0, so a 0 read back cannot be told apart from a value that was never
	 * set.
	 */
	private long temp_mci_indv_toVoid;
	private EnumTypes.EnumTypeOfAssistanceCode temp_mci_indv_tpCode;
	/**
	 * This field, with toVoid1 and endDt1, forms a second begin/void/end set that is independent
	 * of the unsuffixed set above.
	 */
	private Date temp_mci_indv_beginDt1;
	private long temp_mci_indv_toVoid1;
	private Date temp_mci_indv_endDt1;
	private FilingUnitMonth temp_prevEDM;
	private FilingUnitMonth new_prevEDM;
	private EDGRecertification new_edg_recert;
	private EdTMA new_ed_TMA;
	/**
	 * Static fields are not serialized, so this value does not travel with a serialized instance.
	 * After deserialization it reads whatever the receiving process last set.
	 */
	private static String runDTFor;
	
	public static String getRunDTFor() {
		return runDTFor;
	}
	/**
	 * The parameter shadows the field and a static method has no this, so the assignment is
	 * qualified by the class name; an unqualified assignment would only change the parameter.
	 */
	public static void setRunDTFor(String runDTFor) {
		AuthorizationRefVariables.runDTFor = runDTFor;
	}
	public FilingUnitMonth getNew_EDG_list() {
		return new_EDG_list;
	}
	/**
	 * The setter stores the caller's reference directly, so later changes to that FilingUnitMonth
	 * show through this holder.
	 */
	public void setNew_EDG_list(FilingUnitMonth new_EDG_list) {
		this.new_EDG_list = new_EDG_list;
	}
	public IssuanceTrigger getNew_benefitRecovery() {
		return new_benefitRecovery;
	}
	public void setNew_benefitRecovery(IssuanceTrigger new_benefitRecovery) {
		this.new_benefitRecovery = new_benefitRecovery;
	}
	public CaseProgram getTemp_case_program() {
		return temp_case_program;
	}
	public void setTemp_case_program(CaseProgram temp_case_program) {
		this.temp_case_program = temp_case_program;
	}
	public FilingUnitMonth getTempFilingUnit() {
		return tempFilingUnit;
	}
	public void setTempFilingUnit(FilingUnitMonth tempFilingUnit) {
		this.tempFilingUnit = tempFilingUnit;
	}
	/**
	 * Returns the stored Date object itself. Calling setTime on the result changes the value this
	 * holder reports.
	 */
	public Date getTempAuthPayBegDt() {
		return tempAuthPayBegDt;
	}
	public void setTempAuthPayBegDt(Date tempAuthPayBegDt) {
		this.tempAuthPayBegDt = tempAuthPayBegDt;
	}
	public long getTempNCAEdgNum() {
		return tempNCAEdgNum;
	}
	public void setTempNCAEdgNum(long tempNCAEdgNum) {
		this.tempNCAEdgNum = tempNCAEdgNum;
	}
	public NoticeTrigger getNew_notice_trigger() {
		return new_notice_trigger;
	}
	public void setNew_notice_trigger(NoticeTrigger new_notice_trigger) {
		this.new_notice_trigger = new_notice_trigger;
	}
	public long getTempCoTraceId() {
		return tempCoTraceId;
	}
	public void setTempCoTraceId(long tempCoTraceId) {
		this.tempCoTraceId = tempCoTraceId;
	}
	public MCIIndvidual getTemp_mci_indv() {
		return temp_mci_indv;
	}
	public void setTemp_mci_indv(MCIIndvidual temp_mci_indv) {
		this.temp_mci_indv = temp_mci_indv;
	}
	public MCIIndvidual getNew_mci_indv() {
		return new_mci_indv;
	}
	public void setNew_mci_indv(MCIIndvidual new_mci_indv) {
		this.new_mci_indv = new_mci_indv;
	}
	public Date getTemp_mci_indv_beginDt() {
		return temp_mci_indv_beginDt;
	}
	public void setTemp_mci_indv_beginDt(Date temp_mci_indv_beginDt) {
		this.temp_mci_indv_beginDt = temp_mci_indv_beginDt;
	}
	public Date getTemp_mci_indv_endDt() {
		return temp_mci_indv_endDt;
	}
	public void setTemp_mci_indv_endDt(Date temp_mci_indv_endDt) {
		this.temp_mci_indv_endDt = temp_mci_indv_endDt;
	}
	public long getTemp_mci_indv_toVoid() {
		return temp_mci_indv_toVoid;
	}
	public void setTemp_mci_indv_toVoid(long temp_mci_indv_toVoid) {
		this.temp_mci_indv_toVoid = temp_mci_indv_toVoid;
	}
	public EnumTypes.EnumTypeOfAssistanceCode getTemp_mci_indv_tpCode() {
		return temp_mci_indv_tpCode;
	}
	public void setTemp_mci_indv_tpCode(EnumTypes.EnumTypeOfAssistanceCode temp_mci_indv_tpCode) {
		this.temp_mci_indv_tpCode = temp_mci_indv_tpCode;
	}
	public Date getTemp_mci_indv_beginDt1() {
		return temp_mci_indv_beginDt1;
	}
	public void setTemp_mci_indv_beginDt1(Date temp_mci_indv_beginDt1) {
		this.temp_mci_indv_beginDt1 = temp_mci_indv_beginDt1;
	}
	public long getTemp_mci_indv_toVoid1() {
		return temp_mci_indv_toVoid1;
	}
	public void setTemp_mci_indv_toVoid1(long temp_mci_indv_toVoid1) {
		this.temp_mci_indv_toVoid1 = temp_mci_indv_toVoid1;
	}
	public Date getTemp_mci_indv_endDt1() {
		return temp_mci_indv_endDt1;
	}
	public void setTemp_mci_indv_endDt1(Date temp_mci_indv_endDt1) {
		this.temp_mci_indv_endDt1 = temp_mci_indv_endDt1;
	}
	public FilingUnitMonth getTemp_prevEDM() {
		return temp_prevEDM;
	}
	public void setTemp_prevEDM(FilingUnitMonth temp_prevEDM) {
		this.temp_prevEDM = temp_prevEDM;
	}
	public FilingUnitMonth getNew_prevEDM() {
		return new_prevEDM;
	}
	public void setNew_prevEDM(FilingUnitMonth new_prevEDM) {
		this.new_prevEDM = new_prevEDM;
	}
	public EDGRecertification getNew_edg_recert() {
		return new_edg_recert;
	}
	public void setNew_edg_recert(EDGRecertification new_edg_recert) {
		this.new_edg_recert = new_edg_recert;
	}
	public DeleteAlert getNew_delete_alert() {
		return new_delete_alert;
	}
	public void setNew_delete_alert(DeleteAlert new_delete_alert) {
		this.new_delete_alert = new_delete_alert;
	}
	public IssuanceTrigger getNew_bi_trigger() {
		return new_bi_trigger;
	}
	public void setNew_bi_trigger(IssuanceTrigger new_bi_trigger) {
		this.new_bi_trigger = new_bi_trigger;
	}
	public EdTMA getNew_ed_TMA() {
		return new_ed_TMA;
	}
	public void setNew_ed_TMA(EdTMA new_ed_TMA) {
		this.new_ed_TMA = new_ed_TMA;
	}
}
