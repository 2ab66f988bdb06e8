/*
 * Keeps an ordered list of InNdnhNewHireInfoCargo rows and moves them in and out either as one
 * cargo at position 0 or as whole typed arrays. getRemoteCargos only wraps or passes through its
 * argument.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InNdnhNewHireInfoCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InNdnhNewHireInfoCargo rows of IN_NDNH_NEW_HIRE_INFO. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InNdnhNewHireInfoCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InNdnhNewHireInfo";
	}

	public InNdnhNewHireInfoCollection()
	{
		super();
	}

	public InNdnhNewHireInfoCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InNdnhNewHireInfo:";
	}

	public InNdnhNewHireInfoCargo getCargo()
	{
		// Reading from an empty list adds a blank cargo first, so the first call leaves one row
		// behind.
		if (this.size() == 0)
		{
			this.add(new InNdnhNewHireInfoCargo());
		}
		return (InNdnhNewHireInfoCargo) this.get(0);
	}

	/**
	 * Targets position 0 only: an empty list gets the cargo added, otherwise the first row is
	 * swapped and the rest are kept.
	 */
	public void setCargo(InNdnhNewHireInfoCargo newCargo)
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
		// A different AbstractCargo subtype makes this cast throw ClassCastException; a null
		// reference passes through.
		this.setCargo((InNdnhNewHireInfoCargo) cargo);
	}

	public void setResults(InNdnhNewHireInfoCargo[] cbArray)
	{
		// The list is emptied before the copy, so after the call it matches the array in length
		// and order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InNdnhNewHireInfoCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends instead of replacing, so calls accumulate rows; input of any other type is
		// ignored.
		if (obj instanceof InNdnhNewHireInfoCargo[])
		{
			InNdnhNewHireInfoCargo[] cbArray = (InNdnhNewHireInfoCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InNdnhNewHireInfoCargo[] getResults()
	{
		InNdnhNewHireInfoCargo[] cbArray = new InNdnhNewHireInfoCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InNdnhNewHireInfoCargo getResults(int idx)
	{
		return (InNdnhNewHireInfoCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Converts its argument only: arrays as is, a lone cargo as a length-1 array, anything else as
	 * null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InNdnhNewHireInfoCargo[])
		{
			return (InNdnhNewHireInfoCargo[]) obj;
		}
		else if (obj instanceof InNdnhNewHireInfoCargo)
		{
			InNdnhNewHireInfoCargo[] cargos = { (InNdnhNewHireInfoCargo) obj };
			return cargos;
		}
		return null;
	}
}
