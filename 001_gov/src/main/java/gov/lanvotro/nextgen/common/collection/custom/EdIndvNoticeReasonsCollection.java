/*
 * Collects EdIndvNoticeReasonsCargo objects in insertion order. getCargo and setCargo treat index
 * 0 as the single record, and getCargo adds a blank one when the list is empty. setResults
 * replaces the contents, setGenericResults appends to them, and getResults returns them as a typed
 * array. getRemoteCargos only reshapes its argument.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdIndvNoticeReasonsCargo rows of ED_INDV_NOTICE_REASONS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdIndvNoticeReasonsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		// Package plus entity name; the Collection suffix of the class name is not part of it.
		return "gov.lanvotro.nextgen.common.collection.custom.EdIndvNoticeReasons";
	}

	public EdIndvNoticeReasonsCollection()
	{
		super();
	}

	public EdIndvNoticeReasonsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EdIndvNoticeReasons:";
	}

	public EdIndvNoticeReasonsCargo getCargo()
	{
		if (this.size() == 0)
		{
			// On an empty list this blank cargo is added, so a plain read moves the size from 0 to
			// 1.
			this.add(new EdIndvNoticeReasonsCargo());
		}
		return (EdIndvNoticeReasonsCargo) this.get(0);
	}

	public void setCargo(EdIndvNoticeReasonsCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// Index 0 alone is overwritten; three rows stay three.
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
		this.setCargo((EdIndvNoticeReasonsCargo) cargo);
	}

	public void setResults(EdIndvNoticeReasonsCargo[] cbArray)
	{
		// Clearing before adding makes this a full replacement. A null array throws
		// NullPointerException with the list already empty.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EdIndvNoticeReasonsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// No clear, so cargos are added after existing rows: two plus two give four. Null or other
		// types leave the list unchanged.
		if (obj instanceof EdIndvNoticeReasonsCargo[])
		{
			EdIndvNoticeReasonsCargo[] cbArray = (EdIndvNoticeReasonsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public EdIndvNoticeReasonsCargo[] getResults()
	{
		// Allocated at the current size; an empty collection gives a zero-length array.
		EdIndvNoticeReasonsCargo[] cbArray = new EdIndvNoticeReasonsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdIndvNoticeReasonsCargo getResults(int idx)
	{
		return (EdIndvNoticeReasonsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof EdIndvNoticeReasonsCargo[])
		{
			return (EdIndvNoticeReasonsCargo[]) obj;
		}
		else if (obj instanceof EdIndvNoticeReasonsCargo)
		{
			EdIndvNoticeReasonsCargo[] cargos = { (EdIndvNoticeReasonsCargo) obj };
			return cargos;
		}
		// Anything other than one cargo or a cargo array, including null, yields null.
		return null;
	}
}
