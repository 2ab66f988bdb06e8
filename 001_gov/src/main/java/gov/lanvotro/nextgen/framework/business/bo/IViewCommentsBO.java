package gov.lanvotro.nextgen.framework.business.bo;

/**
 * Business object of comments.
 */
public interface IViewCommentsBO
{
}
