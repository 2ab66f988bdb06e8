/*
 * Keeps a list of cargo rows and converts it to and from typed arrays for bulk callers. Row 0 is
 * shared by the single-cargo accessors, and getCargo creates it blank when absent, so reading can
 * add a row. setResults(array) replaces the list, while setGenericResults extends it.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdEligNoticeReasonsCargo rows of ED_ELIG_NOTICE_REASONS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdEligNoticeReasonsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EdEligNoticeReasons";
	}

	public EdEligNoticeReasonsCollection()
	{
		super();
	}

	public EdEligNoticeReasonsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EdEligNoticeReasons:";
	}

	public EdEligNoticeReasonsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new EdEligNoticeReasonsCargo());
		}
		return (EdEligNoticeReasonsCargo) this.get(0);
	}

	public void setCargo(EdEligNoticeReasonsCargo newCargo)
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

	/**
	 * Delegates to getCargo, so an empty collection gets a default cargo as a side effect.
	 */
	public AbstractCargo getAbstractCargo()
	{
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((EdEligNoticeReasonsCargo) cargo);
	}

	/**
	 * Clears before copying: passing one cargo over four held rows leaves exactly one, and a null
	 * array throws after the clear.
	 */
	public void setResults(EdEligNoticeReasonsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Uses set, not add, so the row at idx is replaced rather than a new row inserted.
	 */
	public void setResults(int idx, EdEligNoticeReasonsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof EdEligNoticeReasonsCargo[])
		{
			EdEligNoticeReasonsCargo[] cbArray = (EdEligNoticeReasonsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public EdEligNoticeReasonsCargo[] getResults()
	{
		EdEligNoticeReasonsCargo[] cbArray = new EdEligNoticeReasonsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdEligNoticeReasonsCargo getResults(int idx)
	{
		return (EdEligNoticeReasonsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Wraps a lone cargo in a one-element array and returns a cargo array unchanged as the same
	 * object.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof EdEligNoticeReasonsCargo[])
		{
			return (EdEligNoticeReasonsCargo[]) obj;
		}
		else if (obj instanceof EdEligNoticeReasonsCargo)
		{
			EdEligNoticeReasonsCargo[] cargos = { (EdEligNoticeReasonsCargo) obj };
			return cargos;
		}
		// Reached for null and for objects of any other type.
		return null;
	}
}
