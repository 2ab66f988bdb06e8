/*
 * Manages InWorknumResponseCargo objects on the shared collection base, offering single-cargo
 * access at index 0 and whole-array access. Stored elements are cast back to
 * InWorknumResponseCargo when read. getRemoteCargos turns a cargo or an array into array form.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InWorknumResponseCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InWorknumResponseCargo rows of IN_WORKNUM_RESPONSE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InWorknumResponseCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InWorknumResponse";
	}

	public InWorknumResponseCollection()
	{
		super();
	}

	public InWorknumResponseCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InWorknumResponse:";
	}

	/**
	 * Seeds an empty collection with a blank cargo before reading index 0, so a read alone can add
	 * an element.
	 */
	public InWorknumResponseCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new InWorknumResponseCargo());
		}
		return (InWorknumResponseCargo) this.get(0);
	}

	public void setCargo(InWorknumResponseCargo newCargo)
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

	/**
	 * Any AbstractCargo that is not an InWorknumResponseCargo makes the cast throw
	 * ClassCastException before anything is stored.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((InWorknumResponseCargo) cargo);
	}

	public void setResults(InWorknumResponseCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InWorknumResponseCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Keeps existing elements and adds the new ones after them. Anything but an
	 * InWorknumResponseCargo array is dropped silently.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof InWorknumResponseCargo[])
		{
			InWorknumResponseCargo[] cbArray = (InWorknumResponseCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InWorknumResponseCargo[] getResults()
	{
		InWorknumResponseCargo[] cbArray = new InWorknumResponseCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InWorknumResponseCargo getResults(int idx)
	{
		return (InWorknumResponseCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Hands back the same array object, a new single-element array for one cargo, or null for any
	 * other input.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InWorknumResponseCargo[])
		{
			return (InWorknumResponseCargo[]) obj;
		}
		else if (obj instanceof InWorknumResponseCargo)
		{
			InWorknumResponseCargo[] cargos = { (InWorknumResponseCargo) obj };
			return cargos;
		}
		return null;
	}
}
