/*
 * Holds InMmisPersonHistCargo objects in list order. Data enters in bulk through setResults or
 * setGenericResults and leaves as a typed array through getResults. Framework calls on
 * getAbstractCargo and setAbstractCargo go through getCargo and setCargo, which act on the first
 * element. getRemoteCargos converts a single cargo or an array into array form.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InMmisPersonHistCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InMmisPersonHistCargo rows of IN_MMIS_PERSON_HIST. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InMmisPersonHistCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InMmisPersonHist";
	}

	public InMmisPersonHistCollection()
	{
		super();
	}

	public InMmisPersonHistCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InMmisPersonHist:";
	}

	/**
	 * If the collection is empty, a new default cargo is added first. This makes the returned
	 * object a stored row rather than a detached copy.
	 */
	public InMmisPersonHistCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new InMmisPersonHistCargo());
		}
		return (InMmisPersonHistCargo) this.get(0);
	}

	/**
	 * When empty it appends, giving size 1. Otherwise it overwrites the first row and leaves the
	 * others where they are.
	 */
	public void setCargo(InMmisPersonHistCargo newCargo)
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
		this.setCargo((InMmisPersonHistCargo) cargo);
	}

	/**
	 * The clear makes this a full replacement, so earlier rows do not survive. A null array throws
	 * after the clear and leaves the collection empty.
	 */
	public void setResults(InMmisPersonHistCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InMmisPersonHistCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Adds to whatever is already held, unlike setResults. Input of any other type, null included,
	 * is skipped.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof InMmisPersonHistCargo[])
		{
			InMmisPersonHistCargo[] cbArray = (InMmisPersonHistCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InMmisPersonHistCargo[] getResults()
	{
		InMmisPersonHistCargo[] cbArray = new InMmisPersonHistCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InMmisPersonHistCargo getResults(int idx)
	{
		return (InMmisPersonHistCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * An array is returned unchanged, a single cargo becomes a one-element array, and any other
	 * input gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InMmisPersonHistCargo[])
		{
			return (InMmisPersonHistCargo[]) obj;
		}
		else if (obj instanceof InMmisPersonHistCargo)
		{
			InMmisPersonHistCargo[] cargos = { (InMmisPersonHistCargo) obj };
			return cargos;
		}
		return null;
	}
}
