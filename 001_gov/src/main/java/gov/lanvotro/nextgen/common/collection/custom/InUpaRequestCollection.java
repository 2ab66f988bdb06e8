/*
 * Keeps InUpaRequestCargo objects in an inherited list so callers can treat them as one current
 * cargo or as a typed array. The typed accessors cast on the way out, and the AbstractCargo
 * overrides forward to the typed getter and setter. getRemoteCargos turns either a single cargo or
 * an array into array form.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InUpaRequestCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InUpaRequestCargo rows of IN_UPA_REQUEST. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InUpaRequestCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InUpaRequest";
	}

	public InUpaRequestCollection()
	{
		super();
	}

	public InUpaRequestCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InUpaRequest:";
	}

	/**
	 * When the collection is empty this adds a blank cargo before reading, so a bare read grows
	 * the size from 0 to 1.
	 */
	public InUpaRequestCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new InUpaRequestCargo());
		}
		return (InUpaRequestCargo) this.get(0);
	}

	public void setCargo(InUpaRequestCargo newCargo)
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
		this.setCargo((InUpaRequestCargo) cargo);
	}

	/**
	 * Replaces everything that was there. A null array throws NullPointerException only after
	 * clear has already emptied the collection.
	 */
	public void setResults(InUpaRequestCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InUpaRequestCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends without clearing, so two cargos added to a collection of three leave five. An object
	 * of any other type is silently ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof InUpaRequestCargo[])
		{
			InUpaRequestCargo[] cbArray = (InUpaRequestCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InUpaRequestCargo[] getResults()
	{
		InUpaRequestCargo[] cbArray = new InUpaRequestCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InUpaRequestCargo getResults(int idx)
	{
		return (InUpaRequestCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InUpaRequestCargo[])
		{
			return (InUpaRequestCargo[]) obj;
		}
		else if (obj instanceof InUpaRequestCargo)
		{
			InUpaRequestCargo[] cargos = { (InUpaRequestCargo) obj };
			return cargos;
		}
		return null;
	}
}
