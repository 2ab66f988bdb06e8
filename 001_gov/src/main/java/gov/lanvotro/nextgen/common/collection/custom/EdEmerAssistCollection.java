/*
 * Keeps EdEmerAssistCargo objects as an ordered list whose storage and list operations come from
 * AbstractCollectionImpl, optionally tied to a Connection. getCargo and setCargo, and the
 * AbstractCargo variants built on them, use position 0 as the one current cargo; setResults and
 * setGenericResults load arrays, getResults exports the list as an array, and getRemoteCargos
 * turns a single cargo or an array into an array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdEmerAssistCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdEmerAssistCargo rows of ED_EMER_ASSIST. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdEmerAssistCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EdEmerAssist";
	}

	public EdEmerAssistCollection()
	{
		super();
	}

	public EdEmerAssistCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EdEmerAssist:";
	}

	/**
	 * An empty list first receives a blank cargo, so the getter never reads past the end, and size
	 * becomes 1 afterwards.
	 */
	public EdEmerAssistCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new EdEmerAssistCargo());
		}
		return (EdEmerAssistCargo) this.get(0);
	}

	/**
	 * Adds when empty, else overwrites element 0; three stored rows remain three, with only the
	 * first replaced.
	 */
	public void setCargo(EdEmerAssistCargo newCargo)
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
	 * The downcast throws ClassCastException for other cargo types.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((EdEmerAssistCargo) cargo);
	}

	/**
	 * Existing rows are dropped before the copy, so afterwards the list holds only the array's
	 * elements, in array order.
	 */
	public void setResults(EdEmerAssistCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EdEmerAssistCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Extends the current list instead of replacing it; arguments that are null or not an
	 * EdEmerAssistCargo array leave it unchanged.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof EdEmerAssistCargo[])
		{
			EdEmerAssistCargo[] cbArray = (EdEmerAssistCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * The array is created at size() so toArray fills it rather than allocating another; no rows
	 * give length 0.
	 */
	public EdEmerAssistCargo[] getResults()
	{
		EdEmerAssistCargo[] cbArray = new EdEmerAssistCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdEmerAssistCargo getResults(int idx)
	{
		return (EdEmerAssistCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Independent of the list contents, which stay unchanged.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof EdEmerAssistCargo[])
		{
			return (EdEmerAssistCargo[]) obj;
		}
		else if (obj instanceof EdEmerAssistCargo)
		{
			EdEmerAssistCargo[] cargos = { (EdEmerAssistCargo) obj };
			return cargos;
		}
		// Null input returns here as well, failing both instanceof checks.
		return null;
	}
}
