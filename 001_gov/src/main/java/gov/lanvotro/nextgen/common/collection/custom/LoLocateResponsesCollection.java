/*
 * Manages LoLocateResponsesCargo objects for the framework, with index 0 acting as the single
 * current cargo and a typed-array view of everything held. The AbstractCargo overrides forward to
 * the typed methods. getRemoteCargos converts its input to array form.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.LoLocateResponsesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds LoLocateResponsesCargo rows of LO_LOCATE_RESPONSES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class LoLocateResponsesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.LoLocateResponses";
	}

	public LoLocateResponsesCollection()
	{
		super();
	}

	public LoLocateResponsesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "LoLocateResponses:";
	}

	public LoLocateResponsesCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new LoLocateResponsesCargo());
		}
		return (LoLocateResponsesCargo) this.get(0);
	}

	/**
	 * Overwrites index 0 when present and appends otherwise, so it never grows a non-empty
	 * collection. Size 0 becomes 1.
	 */
	public void setCargo(LoLocateResponsesCargo newCargo)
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
		this.setCargo((LoLocateResponsesCargo) cargo);
	}

	/**
	 * Resets the contents to the given array. An empty array leaves the collection empty, and a
	 * null one throws after the clear.
	 */
	public void setResults(LoLocateResponsesCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, LoLocateResponsesCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Keeps existing entries and adds new ones after them. A wrong-type argument changes nothing.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof LoLocateResponsesCargo[])
		{
			LoLocateResponsesCargo[] cbArray = (LoLocateResponsesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * Depends on toArray filling the array allocated at size(), since that array is what gets
	 * returned.
	 */
	public LoLocateResponsesCargo[] getResults()
	{
		LoLocateResponsesCargo[] cbArray = new LoLocateResponsesCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public LoLocateResponsesCargo getResults(int idx)
	{
		return (LoLocateResponsesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Hands back the passed array unchanged, or wraps one cargo in a length-1 array. For anything
	 * else it returns null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof LoLocateResponsesCargo[])
		{
			return (LoLocateResponsesCargo[]) obj;
		}
		else if (obj instanceof LoLocateResponsesCargo)
		{
			LoLocateResponsesCargo[] cargos = { (LoLocateResponsesCargo) obj };
			return cargos;
		}
		return null;
	}
}
