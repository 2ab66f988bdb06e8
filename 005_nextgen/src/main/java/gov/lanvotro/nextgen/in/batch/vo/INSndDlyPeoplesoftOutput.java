/*
 * Collects detail cargos for four payment kinds together with one peoplesoft record: warrant
 * payment, LIHEAP, TANF and CCDMI. The constructor creates all four lists empty, so a builder can
 * append entries without null checks. peoplesoftRec stays null until setPeoplesoftRec is called.
 */
package gov.lanvotro.nextgen.in.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.BiCcdmiDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiLiheapDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiTanfDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantPaymentDetailCargo;

import java.util.ArrayList;
import java.util.List;

public class INSndDlyPeoplesoftOutput {
	private List<BiWarrantPaymentDetailCargo> biWarrantPaymentDetailCargo;
	private List<BiLiheapDetailCargo> biLiheapDetailCargo;
	private List<BiTanfDetailCargo> biTanfDetailCargo;
	/**
	 * The field named biCcapDetailCargo holds BiCcdmiDetailCargo entries, and its getter and
	 * setter keep the Ccap name.
	 */
	private List<BiCcdmiDetailCargo> biCcapDetailCargo;
	private InSndDlyPeoplesoftRec peoplesoftRec;

	public INSndDlyPeoplesoftOutput(){
		super();
		biWarrantPaymentDetailCargo = new ArrayList<BiWarrantPaymentDetailCargo>();
		biLiheapDetailCargo = new ArrayList<BiLiheapDetailCargo>();
		biTanfDetailCargo = new ArrayList<BiTanfDetailCargo>();
		biCcapDetailCargo = new ArrayList<BiCcdmiDetailCargo>();
	}
	/**
	 * @return the biCcapDetailCargo
	 */
	public List<BiCcdmiDetailCargo> getBiCcapDetailCargo() {
		// Getters return the stored list itself, so entries added through the returned list become
		// part of this output.
		return biCcapDetailCargo;
	}
	/**
	 * @return the biLiheapDetailCargo
	 */
	public List<BiLiheapDetailCargo> getBiLiheapDetailCargo() {
		return biLiheapDetailCargo;
	}
	/**
	 * @return the biTanfDetailCargo
	 */
	public List<BiTanfDetailCargo> getBiTanfDetailCargo() {
		return biTanfDetailCargo;
	}
	/**
	 * @return the biWarrantPaymentDetailCargo
	 */
	public List<BiWarrantPaymentDetailCargo> getBiWarrantPaymentDetailCargo() {
		return biWarrantPaymentDetailCargo;
	}
	/**
	 * @return the peoplesoftRec
	 */
	public InSndDlyPeoplesoftRec getPeoplesoftRec() {
		return peoplesoftRec;
	}
	/**
	 * @param biCcapDetailCargo the biCcapDetailCargo to set
	 */
	public void setBiCcapDetailCargo(List<BiCcdmiDetailCargo> biCcapDetailCargo) {
		// Setters store the caller's list by reference, and a null argument makes the matching
		// getter return null, undoing the empty-list start from the constructor.
		this.biCcapDetailCargo = biCcapDetailCargo;
	}
	/**
	 * @param biLiheapDetailCargo the biLiheapDetailCargo to set
	 */
	public void setBiLiheapDetailCargo(
			List<BiLiheapDetailCargo> biLiheapDetailCargo) {
		this.biLiheapDetailCargo = biLiheapDetailCargo;
	}
	/**
	 * @param biTanfDetailCargo the biTanfDetailCargo to set
	 */
	public void setBiTanfDetailCargo(List<BiTanfDetailCargo> biTanfDetailCargo) {
		this.biTanfDetailCargo = biTanfDetailCargo;
	}
	/**
	 * @param biWarrantPaymentDetailCargo the biWarrantPaymentDetailCargo to set
	 */
	public void setBiWarrantPaymentDetailCargo(
			List<BiWarrantPaymentDetailCargo> biWarrantPaymentDetailCargo) {
		this.biWarrantPaymentDetailCargo = biWarrantPaymentDetailCargo;
	}
	/**
	 * @param peoplesoftRec the peoplesoftRec to set
	 */
	public void setPeoplesoftRec(InSndDlyPeoplesoftRec peoplesoftRec) {
		this.peoplesoftRec = peoplesoftRec;
	}
	
}
