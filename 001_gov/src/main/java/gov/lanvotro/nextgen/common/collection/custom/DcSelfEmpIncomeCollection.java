/*
 * Holds DcSelfEmpIncomeCargo objects in the inherited collection and exposes them as a typed
 * array, by index, or as a single cargo at position 0. setResults replaces the contents,
 * setGenericResults adds to them, and the single-cargo accessors create position 0 when it is
 * missing.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcSelfEmpIncomeCargo rows of DC_SELF_EMP_INCOME. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcSelfEmpIncomeCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpIncome";
	}

	public DcSelfEmpIncomeCollection()
	{
		super();
	}

	public DcSelfEmpIncomeCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcSelfEmpIncome:";
	}

	public DcSelfEmpIncomeCargo getCargo()
	{
		// An empty collection gets a new cargo here, so this read changes the size from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new DcSelfEmpIncomeCargo());
		}
		return (DcSelfEmpIncomeCargo) this.get(0);
	}

	public void setCargo(DcSelfEmpIncomeCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// Position 0 is overwritten; the other cargos and the size stay the same.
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
		this.setCargo((DcSelfEmpIncomeCargo) cargo);
	}

	public void setResults(DcSelfEmpIncomeCargo[] cbArray)
	{
		// Because of the clear, two held and an array of three leaves three, not five.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcSelfEmpIncomeCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcSelfEmpIncomeCargo[])
		{
			DcSelfEmpIncomeCargo[] cbArray = (DcSelfEmpIncomeCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcSelfEmpIncomeCargo[] getResults()
	{
		// The array is sized to the current count so toArray fills it; an empty collection gives a
		// zero-length array, not null.
		DcSelfEmpIncomeCargo[] cbArray = new DcSelfEmpIncomeCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcSelfEmpIncomeCargo getResults(int idx)
	{
		return (DcSelfEmpIncomeCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcSelfEmpIncomeCargo[])
		{
			return (DcSelfEmpIncomeCargo[]) obj;
		}
		else if (obj instanceof DcSelfEmpIncomeCargo)
		{
			// Wraps one cargo so callers get an array; other input returns null.
			DcSelfEmpIncomeCargo[] cargos = { (DcSelfEmpIncomeCargo) obj };
			return cargos;
		}
		return null;
	}
}
