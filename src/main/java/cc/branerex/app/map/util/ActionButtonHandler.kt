package cc.branerex.app.map.util

import cc.branerex.app.map.entity.AreaEntity

/**
 * Implementations decide whether a click sends a robot command right away or only after a
 * confirmation dialog.
 */
interface ActionButtonHandler {
  /**
   * On pause.
   */
  fun onPause()

  /**
   * On resume.
   */
  fun onResume()

  /**
   * On stop button click.
   */
  fun onStopButtonClick()

  /**
   * On pause button click.
   */
  fun onPauseButtonClick()

  /**
   * On continue button click.
   */
  fun onContinueButtonClick()

  /**
   * On go home click.
   */
  fun onGoHomeClick()

  /**
   * On start button click.
   *
   * @param selectedAreas the selected areas
   */
  fun onStartButtonClick(selectedAreas: List<AreaEntity>)

  /**
   * On spot button click.
   */
  fun onSpotButtonClick()
}
