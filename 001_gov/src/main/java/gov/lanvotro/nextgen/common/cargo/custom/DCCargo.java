/*
 * Gathers one IndividualInformationCargo, a single DcCaseProfileCargo, six arrays of related
 * cargos and the text field edgName into one serializable object built on DocumentCargo. Each
 * accessor pair only reads or replaces its field, with no copying. Arrays and nested cargos are
 * therefore shared with whoever passed them in. getTYPE returns a constant qualified name.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;

/**
 * One row of DC: a property per column, named as the column in camel case.
 */
public class DCCargo extends DocumentCargo implements Serializable
{
	/**
	 * Serializing a populated instance succeeds only if every nested cargo type is itself
	 * serializable; the fixed id does not check that.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DC";

	private IndividualInformationCargo client;
	/**
	 * Array fields start as null, not empty, so loops over them need a null check, and a
	 * zero-length array and an unset field are two different states.
	 */
	private DcAddressBookCargo[] dcAddressBookCargo;
	private DcCaseProfileCargo dcCaseProfileCargo;
	private DcCaseProgramCargo[] dcCaseProgramCargo;
	private DcLifeInsuranceCargo[] dcLifeInsuranceCargo;
	private DcMineralRightsCargo[] dcMineralRightsCargo;
	private DcTransferedResourcesCargo[] dcTransferedResourcesCargo;
	private EdIndvPenaltiesCargo[] edIndvPenaltiesCargo;
	private String edgName;

	public String getTYPE()
	{
		return TYPE;
	}

	public IndividualInformationCargo getClient()
	{
		return client;
	}

	public void setClient(IndividualInformationCargo client)
	{
		this.client = client;
	}

	public DcAddressBookCargo[] getDcAddressBookCargo()
	{
		return dcAddressBookCargo;
	}

	/**
	 * Stores the caller's array itself, so writing into that array later also changes what
	 * getDcAddressBookCargo returns. Every array setter in this class behaves the same way.
	 */
	public void setDcAddressBookCargo(DcAddressBookCargo[] dcAddressBookCargo)
	{
		this.dcAddressBookCargo = dcAddressBookCargo;
	}

	public DcCaseProfileCargo getDcCaseProfileCargo()
	{
		return dcCaseProfileCargo;
	}

	public void setDcCaseProfileCargo(DcCaseProfileCargo dcCaseProfileCargo)
	{
		this.dcCaseProfileCargo = dcCaseProfileCargo;
	}

	public DcCaseProgramCargo[] getDcCaseProgramCargo()
	{
		return dcCaseProgramCargo;
	}

	public void setDcCaseProgramCargo(DcCaseProgramCargo[] dcCaseProgramCargo)
	{
		this.dcCaseProgramCargo = dcCaseProgramCargo;
	}

	public DcLifeInsuranceCargo[] getDcLifeInsuranceCargo()
	{
		return dcLifeInsuranceCargo;
	}

	public void setDcLifeInsuranceCargo(DcLifeInsuranceCargo[] dcLifeInsuranceCargo)
	{
		this.dcLifeInsuranceCargo = dcLifeInsuranceCargo;
	}

	public DcMineralRightsCargo[] getDcMineralRightsCargo()
	{
		return dcMineralRightsCargo;
	}

	public void setDcMineralRightsCargo(DcMineralRightsCargo[] dcMineralRightsCargo)
	{
		this.dcMineralRightsCargo = dcMineralRightsCargo;
	}

	public DcTransferedResourcesCargo[] getDcTransferedResourcesCargo()
	{
		return dcTransferedResourcesCargo;
	}

	public void setDcTransferedResourcesCargo(DcTransferedResourcesCargo[] dcTransferedResourcesCargo)
	{
		this.dcTransferedResourcesCargo = dcTransferedResourcesCargo;
	}

	public EdIndvPenaltiesCargo[] getEdIndvPenaltiesCargo()
	{
		return edIndvPenaltiesCargo;
	}

	public void setEdIndvPenaltiesCargo(EdIndvPenaltiesCargo[] edIndvPenaltiesCargo)
	{
		this.edIndvPenaltiesCargo = edIndvPenaltiesCargo;
	}

	public String getEdgName()
	{
		return edgName;
	}

	public void setEdgName(String edgName)
	{
		this.edgName = edgName;
	}
}
