/*
 * Keeps WcPersonNotesCargo rows and translates between them and single-cargo, AbstractCargo and
 * array callers. Single-cargo reads and writes use row 0. The array setters load rows, getResults
 * exports them, and getRemoteCargos reshapes a cargo or an array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.WcPersonNotesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds WcPersonNotesCargo rows of WC_PERSON_NOTES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class WcPersonNotesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.WcPersonNotes";
	}

	public WcPersonNotesCollection()
	{
		super();
	}

	public WcPersonNotesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "WcPersonNotes:";
	}

	public WcPersonNotesCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new WcPersonNotesCargo());
		}
		return (WcPersonNotesCargo) this.get(0);
	}

	/**
	 * Replaces row 0 when a row exists, otherwise appends. Rows after the first are kept, so the
	 * size does not drop.
	 */
	public void setCargo(WcPersonNotesCargo newCargo)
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
		this.setCargo((WcPersonNotesCargo) cargo);
	}

	/**
	 * clear runs before the loop, so the result mirrors the array exactly. An array of two over
	 * five old rows leaves two.
	 */
	public void setResults(WcPersonNotesCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, WcPersonNotesCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof WcPersonNotesCargo[])
		{
			WcPersonNotesCargo[] cbArray = (WcPersonNotesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public WcPersonNotesCargo[] getResults()
	{
		WcPersonNotesCargo[] cbArray = new WcPersonNotesCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public WcPersonNotesCargo getResults(int idx)
	{
		return (WcPersonNotesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Works only on its argument. An array is returned as is, a single cargo is wrapped in a
	 * one-element array, and anything else gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof WcPersonNotesCargo[])
		{
			return (WcPersonNotesCargo[]) obj;
		}
		else if (obj instanceof WcPersonNotesCargo)
		{
			WcPersonNotesCargo[] cargos = { (WcPersonNotesCargo) obj };
			return cargos;
		}
		return null;
	}
}
