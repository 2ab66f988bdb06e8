/*
 * Holds InLockinCargo objects in the list inherited from AbstractCollectionImpl, which the typed
 * accessors, result setters and getters share. Data enters as a single cargo through setCargo or
 * as arrays through setResults (replace) and setGenericResults (append). It leaves through
 * getCargo or getResults. getRemoteCargos returns an array built from its argument.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InLockinCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InLockinCargo rows of IN_LOCKIN. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InLockinCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InLockin";
	}

	public InLockinCollection()
	{
		super();
	}

	public InLockinCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InLockin:";
	}

	/**
	 * Never reads from an empty list: it first adds a blank InLockinCargo, which raises the size
	 * from 0 to 1.
	 */
	public InLockinCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new InLockinCargo());
		}
		return (InLockinCargo) this.get(0);
	}

	public void setCargo(InLockinCargo newCargo)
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
		this.setCargo((InLockinCargo) cargo);
	}

	public void setResults(InLockinCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Replaces by position through the inherited set; use setResults with an array to rebuild the
	 * whole list.
	 */
	public void setResults(int idx, InLockinCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof InLockinCargo[])
		{
			InLockinCargo[] cbArray = (InLockinCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InLockinCargo[] getResults()
	{
		InLockinCargo[] cbArray = new InLockinCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InLockinCargo getResults(int idx)
	{
		return (InLockinCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * The array case does no copying, because the cast keeps the same reference; a single cargo
	 * becomes a one-element array.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InLockinCargo[])
		{
			return (InLockinCargo[]) obj;
		}
		else if (obj instanceof InLockinCargo)
		{
			InLockinCargo[] cargos = { (InLockinCargo) obj };
			return cargos;
		}
		return null;
	}
}
