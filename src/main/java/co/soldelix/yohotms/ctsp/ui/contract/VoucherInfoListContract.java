/*
 * Declares no members, so implementing it adds nothing to a class.
 */
package co.soldelix.yohotms.ctsp.ui.contract;

public interface VoucherInfoListContract {
}
