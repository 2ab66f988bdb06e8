/*
 * Wraps zipcode cargo rows in typed accessors over the inherited collection. It serves callers
 * that want one record, through getCargo and setCargo on position 0, and callers that want every
 * row, through the setResults and getResults overloads. The abstract-cargo pair forwards to the
 * single-record methods with a cast. getRemoteCargos converts its argument to an array without
 * storing it.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeZipcodesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds MoOfficeZipcodesCargo rows of MO_OFFICE_ZIPCODES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class MoOfficeZipcodesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.MoOfficeZipcodes";
	}

	public MoOfficeZipcodesCollection()
	{
		super();
	}

	public MoOfficeZipcodesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "MoOfficeZipcodes:";
	}

	public MoOfficeZipcodesCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new MoOfficeZipcodesCargo());
		}
		// Reading from an empty collection first inserts a fresh cargo at position 0, so that
		// cargo is what gets returned and kept.
		return (MoOfficeZipcodesCargo) this.get(0);
	}

	public void setCargo(MoOfficeZipcodesCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// This overwrites position 0 in place, and rows after it are untouched.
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
		this.setCargo((MoOfficeZipcodesCargo) cargo);
	}

	public void setResults(MoOfficeZipcodesCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, MoOfficeZipcodesCargo cb)
	{
		// Unlike the array overload, this relies on the inherited set, so idx must already be a
		// held position and the row count does not change.
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof MoOfficeZipcodesCargo[])
		{
			MoOfficeZipcodesCargo[] cbArray = (MoOfficeZipcodesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public MoOfficeZipcodesCargo[] getResults()
	{
		MoOfficeZipcodesCargo[] cbArray = new MoOfficeZipcodesCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public MoOfficeZipcodesCargo getResults(int idx)
	{
		return (MoOfficeZipcodesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof MoOfficeZipcodesCargo[])
		{
			// The caller's array is returned as is, with no copy, so later writes to it are
			// visible through the returned reference.
			return (MoOfficeZipcodesCargo[]) obj;
		}
		else if (obj instanceof MoOfficeZipcodesCargo)
		{
			MoOfficeZipcodesCargo[] cargos = { (MoOfficeZipcodesCargo) obj };
			return cargos;
		}
		return null;
	}
}
