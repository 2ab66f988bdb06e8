/*
 * Provides InChoicesTlbInfoCargo-typed access to the framework's collection base. A single record
 * lives at element 0 and is shared by getCargo, setCargo and the AbstractCargo adapters, with
 * getCargo creating a blank one if none exists. For result sets, setResults replaces the contents
 * with an array, setGenericResults appends an array passed as Object, and getResults and
 * getResults(int) read elements back with a cast.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InChoicesTlbInfoCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InChoicesTlbInfoCargo rows of IN_CHOICES_TLB_INFO. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InChoicesTlbInfoCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InChoicesTlbInfo";
	}

	public InChoicesTlbInfoCollection()
	{
		super();
	}

	public InChoicesTlbInfoCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InChoicesTlbInfo:";
	}

	public InChoicesTlbInfoCargo getCargo()
	{
		if (this.size() == 0)
		{
			// Ensures element 0 exists before the cast below; the side effect is that a read grows
			// an empty collection to one element.
			this.add(new InChoicesTlbInfoCargo());
		}
		return (InChoicesTlbInfoCargo) this.get(0);
	}

	public void setCargo(InChoicesTlbInfoCargo newCargo)
	{
		// With no elements there is nothing to replace, so the cargo is appended; otherwise only
		// position 0 is overwritten.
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
		this.setCargo((InChoicesTlbInfoCargo) cargo);
	}

	public void setResults(InChoicesTlbInfoCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InChoicesTlbInfoCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Elements are appended after any already held, and an argument of another type leaves the
		// collection untouched.
		if (obj instanceof InChoicesTlbInfoCargo[])
		{
			InChoicesTlbInfoCargo[] cbArray = (InChoicesTlbInfoCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InChoicesTlbInfoCargo[] getResults()
	{
		InChoicesTlbInfoCargo[] cbArray = new InChoicesTlbInfoCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InChoicesTlbInfoCargo getResults(int idx)
	{
		return (InChoicesTlbInfoCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InChoicesTlbInfoCargo[])
		{
			return (InChoicesTlbInfoCargo[]) obj;
		}
		else if (obj instanceof InChoicesTlbInfoCargo)
		{
			// A lone cargo is wrapped into a one-element array so callers always receive an array.
			InChoicesTlbInfoCargo[] cargos = { (InChoicesTlbInfoCargo) obj };
			return cargos;
		}
		return null;
	}
}
