/*
 * Keeps DcHifaCargo objects in the inherited list and offers two views of them. getCargo and
 * setCargo give a single-record view, and their AbstractCargo forms cast and delegate to them.
 * setResults or setGenericResults load a result set, and getResults reads it back, while
 * getRemoteCargos turns a lone cargo or an array into an array without touching the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcHifaCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcHifaCargo rows of DC_HIFA. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcHifaCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcHifa";
	}

	public DcHifaCollection()
	{
		super();
	}

	public DcHifaCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcHifa:";
	}

	/**
	 * Reading changes state on an empty list: a blank DcHifaCargo is appended first, so size goes
	 * from 0 to 1 and a later getResults also returns that blank row.
	 */
	public DcHifaCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcHifaCargo());
		}
		return (DcHifaCargo) this.get(0);
	}

	public void setCargo(DcHifaCargo newCargo)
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
		this.setCargo((DcHifaCargo) cargo);
	}

	public void setResults(DcHifaCargo[] cbArray)
	{
		// Clearing first makes this a full replace, unlike setGenericResults, which appends; a
		// null array throws NullPointerException at cbArray.length after the list has already been
		// emptied.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcHifaCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcHifaCargo[])
		{
			DcHifaCargo[] cbArray = (DcHifaCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcHifaCargo[] getResults()
	{
		DcHifaCargo[] cbArray = new DcHifaCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcHifaCargo getResults(int idx)
	{
		return (DcHifaCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcHifaCargo[])
		{
			return (DcHifaCargo[]) obj;
		}
		else if (obj instanceof DcHifaCargo)
		{
			DcHifaCargo[] cargos = { (DcHifaCargo) obj };
			return cargos;
		}
		return null;
	}
}
