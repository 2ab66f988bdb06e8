/*
 * Stores VDcCaseIndvidualAddressesCargo rows and exposes them through two interfaces that share
 * one list. The single-cargo interface reads and writes position 0. The results interface loads,
 * appends and exports the whole list. setResults replaces the contents, whereas setGenericResults
 * adds to them. Mixing the two interfaces matters because writing position 0 with setCargo
 * overwrites the first result row.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvidualAddressesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VDcCaseIndvidualAddressesCargo rows of V_DC_CASE_INDVIDUAL_ADDRESSES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VDcCaseIndvidualAddressesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvidualAddresses";
	}

	public VDcCaseIndvidualAddressesCollection()
	{
		super();
	}

	public VDcCaseIndvidualAddressesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VDcCaseIndvidualAddresses:";
	}

	public VDcCaseIndvidualAddressesCargo getCargo()
	{
		// The list grows to one default cargo when empty, so the returned object is always stored
		// and edits to it persist.
		if (this.size() == 0)
		{
			this.add(new VDcCaseIndvidualAddressesCargo());
		}
		return (VDcCaseIndvidualAddressesCargo) this.get(0);
	}

	public void setCargo(VDcCaseIndvidualAddressesCargo newCargo)
	{
		// Appends only when empty; otherwise it overwrites the current first row. For example,
		// with rows A and B held, the result is newCargo and B.
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			this.set(0, newCargo);
		}
	}

	public AbstractCargo getAbstractCargo()
	{
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((VDcCaseIndvidualAddressesCargo) cargo);
	}

	public void setResults(VDcCaseIndvidualAddressesCargo[] cbArray)
	{
		// Earlier rows are dropped before copying, so the list ends with exactly cbArray.length
		// rows in array order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VDcCaseIndvidualAddressesCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Only an array of this cargo type is accepted; other objects leave the list unchanged,
		// and matching elements are appended after the existing rows.
		if (obj instanceof VDcCaseIndvidualAddressesCargo[])
		{
			VDcCaseIndvidualAddressesCargo[] cbArray = (VDcCaseIndvidualAddressesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VDcCaseIndvidualAddressesCargo[] getResults()
	{
		VDcCaseIndvidualAddressesCargo[] cbArray = new VDcCaseIndvidualAddressesCargo[this.size()];
		// The array is sized to the current count, and its return from toArray is discarded, so
		// this relies on the array being filled in place.
		this.toArray(cbArray);
		return cbArray;
	}

	public VDcCaseIndvidualAddressesCargo getResults(int idx)
	{
		return (VDcCaseIndvidualAddressesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VDcCaseIndvidualAddressesCargo[])
		{
			return (VDcCaseIndvidualAddressesCargo[]) obj;
		}
		else if (obj instanceof VDcCaseIndvidualAddressesCargo)
		{
			VDcCaseIndvidualAddressesCargo[] cargos = { (VDcCaseIndvidualAddressesCargo) obj };
			return cargos;
		}
		return null;
	}
}
