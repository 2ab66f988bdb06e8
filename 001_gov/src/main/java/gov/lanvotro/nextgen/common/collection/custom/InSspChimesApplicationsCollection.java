/*
 * Manages an ordered list of InSspChimesApplicationsCargo objects on the inherited
 * AbstractCollectionImpl. Data comes in through a replacing array setter, an appending untyped
 * setter or a single-index setter, and goes out as a typed array, by index or as a count. Index 0
 * acts as the single cargo for getCargo and setCargo, and the AbstractCargo overrides forward to
 * those two methods with a cast.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InSspChimesApplicationsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InSspChimesApplicationsCargo rows of IN_SSP_CHIMES_APPLICATIONS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InSspChimesApplicationsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InSspChimesApplications";
	}

	public InSspChimesApplicationsCollection()
	{
		super();
	}

	public InSspChimesApplicationsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InSspChimesApplications:";
	}

	/**
	 * Creates a blank cargo at index 0 when empty; the collection then holds 1 element.
	 */
	public InSspChimesApplicationsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new InSspChimesApplicationsCargo());
		}
		return (InSspChimesApplicationsCargo) this.get(0);
	}

	public void setCargo(InSspChimesApplicationsCargo newCargo)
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
	 * Casts before delegating, so another AbstractCargo subclass fails with ClassCastException and
	 * nothing is stored.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((InSspChimesApplicationsCargo) cargo);
	}

	public void setResults(InSspChimesApplicationsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InSspChimesApplicationsCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Only an InSspChimesApplicationsCargo array is accepted; its elements are added after the
	 * existing rows. Other input is ignored without an exception.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof InSspChimesApplicationsCargo[])
		{
			InSspChimesApplicationsCargo[] cbArray = (InSspChimesApplicationsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * The array is allocated at size() first so toArray fills it, and an empty collection gives a
	 * zero-length array.
	 */
	public InSspChimesApplicationsCargo[] getResults()
	{
		InSspChimesApplicationsCargo[] cbArray = new InSspChimesApplicationsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InSspChimesApplicationsCargo getResults(int idx)
	{
		return (InSspChimesApplicationsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * An array argument is returned unchanged and a single cargo is wrapped as a one-element
	 * array. Any other input yields null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InSspChimesApplicationsCargo[])
		{
			return (InSspChimesApplicationsCargo[]) obj;
		}
		else if (obj instanceof InSspChimesApplicationsCargo)
		{
			InSspChimesApplicationsCargo[] cargos = { (InSspChimesApplicationsCargo) obj };
			return cargos;
		}
		return null;
	}
}
