/*
 * Stores EdRiskScoreCargo objects in order and lets callers treat the collection either as one
 * record, the first element, or as a full result list. The AbstractCargo methods delegate to
 * getCargo and setCargo, so every single-record path shares that first slot.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdRiskScoreCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdRiskScoreCargo rows of ED_RISK_SCORE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdRiskScoreCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EdRiskScore";
	}

	public EdRiskScoreCollection()
	{
		super();
	}

	public EdRiskScoreCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EdRiskScore:";
	}

	public EdRiskScoreCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new EdRiskScoreCargo());
		}
		return (EdRiskScoreCargo) this.get(0);
	}

	public void setCargo(EdRiskScoreCargo newCargo)
	{
		// Size 0 means there is no slot to overwrite yet, so the cargo is appended instead of set.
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
		// Narrows to EdRiskScoreCargo; a different cargo type throws ClassCastException here.
		this.setCargo((EdRiskScoreCargo) cargo);
	}

	public void setResults(EdRiskScoreCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EdRiskScoreCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof EdRiskScoreCargo[])
		{
			EdRiskScoreCargo[] cbArray = (EdRiskScoreCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public EdRiskScoreCargo[] getResults()
	{
		// Allocated at exactly size(), so 3 elements give a length-3 array that toArray fills.
		EdRiskScoreCargo[] cbArray = new EdRiskScoreCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdRiskScoreCargo getResults(int idx)
	{
		return (EdRiskScoreCargo) this.get(idx);
	}

	/**
	 * Counts every element, including an empty cargo that getCargo may have added.
	 */
	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Turns its argument into an array without reading or changing the list; unsupported input
	 * returns null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof EdRiskScoreCargo[])
		{
			return (EdRiskScoreCargo[]) obj;
		}
		else if (obj instanceof EdRiskScoreCargo)
		{
			EdRiskScoreCargo[] cargos = { (EdRiskScoreCargo) obj };
			return cargos;
		}
		return null;
	}
}
