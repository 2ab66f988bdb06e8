/*
 * Wraps an ordered list of InPhoneStgCargo objects. Callers can treat it as a single cargo or as a
 * result set loaded and read as arrays; the AbstractCargo overloads cast to and from the typed
 * single-cargo methods.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InPhoneStgCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InPhoneStgCargo rows of IN_PHONE_STG. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InPhoneStgCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InPhoneStg";
	}

	public InPhoneStgCollection()
	{
		super();
	}

	public InPhoneStgCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InPhoneStg:";
	}

	/**
	 * Lazily adds a blank InPhoneStgCargo when empty, so a read can change size from 0 to 1.
	 */
	public InPhoneStgCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new InPhoneStgCargo());
		}
		return (InPhoneStgCargo) this.get(0);
	}

	public void setCargo(InPhoneStgCargo newCargo)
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
		// Passing a cargo that is not an InPhoneStgCargo throws ClassCastException here.
		this.setCargo((InPhoneStgCargo) cargo);
	}

	public void setResults(InPhoneStgCargo[] cbArray)
	{
		// Clearing first discards earlier contents, including any blank cargo getCargo may have
		// added.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Overwrites the existing element at idx without clearing or appending.
	 */
	public void setResults(int idx, InPhoneStgCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof InPhoneStgCargo[])
		{
			InPhoneStgCargo[] cbArray = (InPhoneStgCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * Returns a new array sized to the current count; an empty collection gives a zero-length
	 * array.
	 */
	public InPhoneStgCargo[] getResults()
	{
		InPhoneStgCargo[] cbArray = new InPhoneStgCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InPhoneStgCargo getResults(int idx)
	{
		return (InPhoneStgCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InPhoneStgCargo[])
		{
			return (InPhoneStgCargo[]) obj;
		}
		else if (obj instanceof InPhoneStgCargo)
		{
			InPhoneStgCargo[] cargos = { (InPhoneStgCargo) obj };
			return cargos;
		}
		return null;
	}
}
