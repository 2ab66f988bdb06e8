/*
 * Keeps VWorcCaseTransferCargo rows in the inherited list and converts them between typed arrays,
 * indexed access, and a single current cargo. setResults replaces the contents, setGenericResults
 * adds to them, and getResults reads them back as a new array or as one row. The current cargo is
 * the first list element, so getCargo may insert a blank row and setCargo overwrites row 0.
 * getRemoteCargos works only on its argument and leaves the list alone.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VWorcCaseTransferCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VWorcCaseTransferCargo rows of V_WORC_CASE_TRANSFER. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VWorcCaseTransferCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VWorcCaseTransfer";
	}

	public VWorcCaseTransferCollection()
	{
		super();
	}

	public VWorcCaseTransferCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VWorcCaseTransfer:";
	}

	public VWorcCaseTransferCargo getCargo()
	{
		// When the list is empty, a fresh cargo is stored at position 0 so that the cast below has
		// an element to read.
		if (this.size() == 0)
		{
			this.add(new VWorcCaseTransferCargo());
		}
		return (VWorcCaseTransferCargo) this.get(0);
	}

	public void setCargo(VWorcCaseTransferCargo newCargo)
	{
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
		// Any cargo that is not a VWorcCaseTransferCargo fails this cast with ClassCastException,
		// leaving the list unchanged.
		this.setCargo((VWorcCaseTransferCargo) cargo);
	}

	public void setResults(VWorcCaseTransferCargo[] cbArray)
	{
		// Clearing makes this a full replacement. Passing an empty array leaves the collection
		// empty.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VWorcCaseTransferCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Nothing is cleared, so this merges the new rows after the existing ones. Input of any
		// other type is ignored.
		if (obj instanceof VWorcCaseTransferCargo[])
		{
			VWorcCaseTransferCargo[] cbArray = (VWorcCaseTransferCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VWorcCaseTransferCargo[] getResults()
	{
		VWorcCaseTransferCargo[] cbArray = new VWorcCaseTransferCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VWorcCaseTransferCargo getResults(int idx)
	{
		return (VWorcCaseTransferCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VWorcCaseTransferCargo[])
		{
			return (VWorcCaseTransferCargo[]) obj;
		}
		else if (obj instanceof VWorcCaseTransferCargo)
		{
			// A single cargo becomes a one-element array, so callers always get an array back for
			// either input shape.
			VWorcCaseTransferCargo[] cargos = { (VWorcCaseTransferCargo) obj };
			return cargos;
		}
		return null;
	}
}
